/*
 * Carries a wiki-link chat message body: title, image, link, site name, content type, id, group
 * with prefix and suffix, NIM name and from_type are packed into a flat JSON object and parsed
 * back under matching keys. Unlike the sibling attachments, parse failures are swallowed without
 * printing.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import org.json.JSONObject

/**
 *  功能：自定义消息类型 wiki
 */
class WikiAttachment(
    var title: String? = "",
    var img: String? = "",
    var contentType: String = "0",
    var siteName: String? = "",
    var link: String? = "",
    var id: String? = "",
    var group: String? = "",
    var groupPrefix: String? = "",
    var groupSuffix: String? = "",
    var nimName: String? = "",
    var senderPlatformId: String? = "",
    var from_type: Int = -1
) : CustomAttachment(16) {

    /**
     * A null field is not stored, since JSONObject.put removes the key for a null value, so it
     * parses back as an empty string.
     */
    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put("link_title", title)
        data.put("link_img", img)
        data.put("link_content", link)
        data.put("site_name", siteName)
        data.put("content_type", contentType)
        data.put("link_id", id)
        data.put("group", group)
        data.put("group_prefix", groupPrefix)
        data.put("group_suffix", groupSuffix)
        data.put("user_nim_name", nimName)
        data.put("from_type", from_type)
        return data
    }

    override fun parseData(data: JSONObject) {
        try {
            title = data.optString("link_title")
            img = data.optString("link_img")
            link = data.optString("link_content")
            siteName = data.optString("site_name")
            // contentType is non-null and keeps the string form, so an absent key yields an empty
            // string rather than the default "0".
            contentType = data.optString("content_type")
            id = data.optString("link_id")
            group = data.optString("group")
            groupPrefix = data.optString("group_prefix")
            groupSuffix = data.optString("group_suffix")
            nimName = data.optString("user_nim_name")
            senderPlatformId = data.optString("sender_platform_id")
            from_type = data.optInt("from_type")
        } catch (ignore: Exception) {
        }
    }
}
