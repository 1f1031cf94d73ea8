/*
 * Wraps a WikiData object as a chat attachment, letting GsonUtils turn its fields into JSON keys
 * and back.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import com.dalsalor.yiyuan.bean.wiki.WikiData
import com.dalsalor.yiyuan.utils.GsonUtils
import org.json.JSONObject

/**
 * 功能：wiki individual 自定义消息类型
 */
class WikiIndividualAttachment(
    var wikiData: WikiData? = null
) : CustomAttachment(70002) {

    override fun packData(): JSONObject {
        // With no wikiData set, a default-constructed WikiData is serialized in its place.
        val data = wikiData ?: WikiData()
        return JSONObject(GsonUtils.toJson(data))
    }

    override fun parseData(data: JSONObject) {
        val json = data.toString()
        wikiData = if (json.isNotEmpty()) {
            GsonUtils.fromJson(
                json,
                WikiData::class.java
            )
        } else null
    }
}
