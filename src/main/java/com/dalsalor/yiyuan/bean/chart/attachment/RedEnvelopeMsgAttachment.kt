/*
 * Red-envelope message attachment whose six string fields use the id, pollingId, sender and
 * receiver keys in both directions.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import org.json.JSONObject

/**
 * type defaults to CustomAttachParser.RED_ENVELOPE_MSG, but a caller may pass another code and
 * reuse this same payload layout under it.
 */
class RedEnvelopeMsgAttachment(
    var hbId: String? = "",
    var pollingId: String? = "",
    var senderAccount: String? = "",
    var senderName: String? = "",
    var receiverAccount: String? = "",
    var receiverName: String? = "",
    type: Int = CustomAttachParser.RED_ENVELOPE_MSG
) :
    CustomAttachment(type) {
    override fun packData(): JSONObject {
        return JSONObject().apply {
            put("id", hbId)
            put("pollingId", pollingId)
            put("senderAccount", senderAccount)
            put("senderName", senderName)
            put("receiverAccount", receiverAccount)
            put("receiverName", receiverName)
        }
    }

    /**
     * Every absent key becomes "" through optString and overwrites any earlier value, so a partial
     * object clears the fields it lacks.
     */
    override fun parseData(data: JSONObject) {
        try {
            hbId = data.optString("id")
            pollingId = data.optString("pollingId")
            senderAccount = data.optString("senderAccount")
            senderName = data.optString("senderName")
            receiverAccount = data.optString("receiverAccount")
            receiverName = data.optString("receiverName")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
