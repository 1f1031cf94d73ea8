/*
 * Attachment with type CustomAttachParser.RED_PACKET that carries a RedPacketBean through
 * GsonUtils, packing and parsing it the same way as the emoji attachment.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import com.dalsalor.yiyuan.bean.chart.bean.RedPacketBean
import com.dalsalor.yiyuan.utils.GsonUtils
import org.json.JSONObject

/**
 * Because this is a data class, equals and hashCode compare only data, and the inherited type is
 * not part of them.
 */
data class RedPacketAttachment(
    var data: RedPacketBean? = null
) : CustomAttachment(CustomAttachParser.RED_PACKET) {

    override fun packData(): JSONObject {
        return data?.let {
            JSONObject(GsonUtils.toJson(it))
        } ?: JSONObject()
    }

    override fun parseData(data: JSONObject) {
        try {
            GsonUtils.fromJson(data.toString(), RedPacketBean::class.java)?.let {
                this.data = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
