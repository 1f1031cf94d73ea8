/*
 * Attachment with no payload, identified only by type code 60001: it packs an empty object and
 * parses nothing.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import org.json.JSONObject

class LocalTitleLevelAttachment : CustomAttachment(60001) {
    override fun packData(): JSONObject {
        return JSONObject()
    }

    override fun parseData(data: JSONObject) {

    }

}
