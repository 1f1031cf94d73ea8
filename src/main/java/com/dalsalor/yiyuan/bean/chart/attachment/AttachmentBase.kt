/*
 * Converts a shared set of link fields (title, description, image, link, client type and sender
 * platform id) to and from a JSONObject, and leaves extra fields to subclasses. packData writes
 * the base keys and then hands the same object to packOtherData. parseData reads the base keys and
 * then calls parseOtherData, so subclass hooks run after the base fields are set. An exception
 * during parsing is caught and dropped, and the fields already assigned keep their values.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import org.json.JSONObject

abstract class AttachmentBase constructor(public var title: String? = "", public var desc: String? = "", public var img: String? = "",
                                                        public var link: String? = "",
                                                        public var from_type: Int = 0,
                                                        attachmentType: Int, public var senderPlatformId: String? = "")
    : CustomAttachment(attachmentType) {

    companion object {
        public const val KEY_TITLE = "link_title"
        public const val KEY_DESC = "link_desc"
        public const val KEY_IMG = "link_img"
        public const val KEY_LINK = "link_content"
    }

    override fun packData(): JSONObject {

        val data = JSONObject()
        data.put(KEY_TITLE, title)
        data.put(KEY_DESC, desc)
        data.put(KEY_IMG, img)
        data.put(KEY_LINK, link)
        data.put("from_type", from_type)

        data.put("sender_platform_id", senderPlatformId)

        // The returned object is ignored, so subclasses must add their keys to the passed object
        // itself.
        packOtherData(data)

        return data
    }

    abstract fun packOtherData(basePackData: JSONObject): JSONObject

    override fun parseData(data: JSONObject) {
        try {
            title = data.optString(KEY_TITLE)
            desc = data.optString("link_desc")
            img = data.optString("link_img")
            link = data.optString("link_content")
            from_type = data.optInt("from_type")

            senderPlatformId = data.optString("sender_platform_id")

            parseOtherData(data)
        } catch (e: Exception) {

        }

    }

    abstract fun parseOtherData(data: JSONObject)

}
