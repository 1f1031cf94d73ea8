/*
 * Carries a discussion-topic chat message body: group with its prefix and suffix, title, link,
 * image and from_type are written by packData into a flat JSON object and read back by parseData
 * under the same keys.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import org.json.JSONObject

/**
 *  功能：自定义消息类型 discuss topic
 */
class TopicAttachment(
    var group: String? = "",
    var groupPrefix: String? = "",
    var groupSuffix: String? = "",
    var title: String? = "",
    var link: String? = "",
    var img: String? = "",
    var senderPlatformId: String? = "",
    var from_type: Int = -1
) : CustomAttachment(13) {

    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put("group", group)
        data.put("group_prefix", groupPrefix)
        data.put("group_suffix", groupSuffix)
        data.put("link_title", title)
        // The link is stored under link_content, the key RichTextAttachment uses for its text.
        data.put("link_content", link)
        data.put("link_img", img)
        data.put("from_type", from_type)
        return data
    }

    override fun parseData(data: JSONObject) {
        try {
            group = data.optString("group")
            groupPrefix = data.optString("group_prefix")
            groupSuffix = data.optString("group_suffix")
            title = data.optString("link_title")
            link = data.optString("link_content")
            img = data.optString("link_img")
            senderPlatformId = data.optString("sender_platform_id")
            // A missing from_type reads as 0 rather than the constructor default -1.
            from_type = data.optInt("from_type")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
