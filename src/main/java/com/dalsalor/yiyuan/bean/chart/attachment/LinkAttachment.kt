/*
 * Link-card attachment with type code 10. Its fields map onto the link_* keys plus user_nim_name,
 * group, sender_platform_id and from_type.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import org.json.JSONObject

class LinkAttachment(
    var title: String? = "",
    var desc: String? = "",
    var img: String? = "",
    var link: String? = "",
    var nimName: String? = "",
    var group: String? = "",
    var senderPlatformId: String? = "",
    var from_type: Int = -1
) : CustomAttachment(10) {

    /**
     * org.json drops a key whose value is null, so a null field is simply left out of the payload.
     */
    override fun packData(): JSONObject {
        return JSONObject().apply {
            put("link_title", title)
            put("link_desc", desc)
            put("link_img", img)
            put("link_content", link)
            put("user_nim_name", nimName)
            put("from_type", from_type)
        }
    }

    /**
     * This also reads group and sender_platform_id, which packData never writes, so an instance
     * that is packed and then parsed gets "" for both. optInt gives 0 for an absent key, so a
     * missing from_type parses as 0, not the -1 default.
     */
    override fun parseData(data: JSONObject) {
        try {
            title = data.optString("link_title")
            desc = data.optString("link_desc")
            img = data.optString("link_img")
            link = data.optString("link_content")
            nimName = data.optString("user_nim_name")
            group = data.optString("group")
            senderPlatformId = data.optString("sender_platform_id")
            from_type = data.optInt("from_type")

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
