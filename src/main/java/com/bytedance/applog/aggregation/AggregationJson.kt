/*
 * These String extensions parse JSON text and return null instead of throwing when parsing fails
 * with any exception.
 */
package com.bytedance.applog.aggregation

import org.json.JSONArray
import org.json.JSONObject

fun String.toJSONObject(): JSONObject? {
    return try {
        JSONObject(this)
    } catch (e: Exception) {
        null
    }
}

fun String.toJSONArray(): JSONArray? {
    return try {
        JSONArray(this)
    } catch (e: Exception) {
        null
    }
}
