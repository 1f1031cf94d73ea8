/*
 * Wraps a TopicNoticeBean as a chat attachment, converting it through GsonUtils so the bean's own
 * fields become the JSON object's keys.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import com.dalsalor.yiyuan.bean.chart.TopicNoticeBean
import com.dalsalor.yiyuan.utils.GsonUtils
import org.json.JSONObject

data class TranTopicNoticeAttachment(
    var data: TopicNoticeBean? = null
) : CustomAttachment(70003) {

    override fun packData(): JSONObject {
        // A local copy allows smart-casting the mutable property; a null bean packs as an empty
        // object.
        val data = this.data
        return if (data != null) {
            JSONObject(GsonUtils.toJson(data))
        } else JSONObject()
    }

    override fun parseData(data: JSONObject) {
        try {
            val bean = GsonUtils.fromJson(data.toString(), TopicNoticeBean::class.java)
            if (bean != null) {
                this.data = bean
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
