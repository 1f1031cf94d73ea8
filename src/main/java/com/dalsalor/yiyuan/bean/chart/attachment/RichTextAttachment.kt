/*
 * Carries a rich-text chat message body, mapping content, image, image jump target, sender
 * platform id and from_type to and from a flat JSON object; packData and parseData use the same
 * five keys.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import org.json.JSONObject

/**
 *  功能：自定义消息类型 rich text
 */
class RichTextAttachment(
    var content: String? = "",
    var img: String? = "",
    var img_jump: String? = "",
    var senderPlatformId: String? = "",
    var from_type: Int = -1
) : CustomAttachment(15) {

    var clickLink: String? = null


    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put("link_content", content)
        data.put("link_img", img)
        data.put("link_img_jump", img_jump)
        data.put("sender_platform_id", senderPlatformId)
        data.put("from_type", from_type)
        return data
    }

    override fun parseData(data: JSONObject) {
        try {
            content = data.optString("link_content")
            img = data.optString("link_img")
            img_jump = data.optString("link_img_jump")
            senderPlatformId = data.optString("sender_platform_id")
            // optInt gives 0, not the constructor default -1, when from_type is absent.
            from_type = data.optInt("from_type")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
