/*
 * Emoji attachment with type code 70001. Its payload is a CollectEmojiBean converted to and from
 * JSON through GsonUtils, and a null bean packs as an empty object.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.utils.GsonUtils
import org.json.JSONObject

class EmojiImgAttachment(var data: CollectEmojiBean? = null) :
    CustomAttachment(70001) {
    override fun packData(): JSONObject {
        return data?.let {
            JSONObject(GsonUtils.toJson(it))
        } ?: JSONObject()

    }

    /**
     * A parse that throws or returns null leaves the previous bean in place, and exceptions are
     * only printed.
     */
    override fun parseData(data: JSONObject) {
        try {
            GsonUtils.fromJson(data.toString(), CollectEmojiBean::class.java)?.let {
                this.data = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
