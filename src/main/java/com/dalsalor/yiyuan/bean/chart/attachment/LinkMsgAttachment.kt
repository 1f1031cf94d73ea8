/*
 * Link message attachment with type code 14. packData and parseData use the same seven keys, so
 * every constructor field survives a round trip, except that a null string comes back as "".
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import org.json.JSONObject

class LinkMsgAttachment(
    var content: String? = "",
    var link: String? = "",
    var link_href: String? = "",
    var img: String? = "",
    var senderPlatformId: String? = "",
    var img_jump: String? = "",
    var from_type: Int = -1
) : CustomAttachment(14) {

    /**
     * clickLink is neither packed nor parsed, so it exists only on this local instance.
     */
    var clickLink: String? = null

    override fun packData(): JSONObject {
        return JSONObject().apply {
            put("content", content)
            put("link_href", link_href)
            put("link_content", link)
            put("link_img", img)
            put("sender_platform_id", senderPlatformId)
            put("link_img_jump", img_jump)
            put("from_type", from_type)
        }
    }

    override fun parseData(data: JSONObject) {
        try {
            content = data.optString("content")
            link_href = data.optString("link_href")
            link = data.optString("link_content")
            img = data.optString("link_img")
            senderPlatformId = data.optString("sender_platform_id")
            img_jump = data.optString("link_img_jump")
            // A missing from_type yields 0 from optInt, not the constructor default of -1.
            from_type = data.optInt("from_type")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
