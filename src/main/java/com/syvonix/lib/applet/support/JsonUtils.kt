/*
 * Helpers for reading org.json and Gson values. Missing keys, blank input or bad JSON lead to a
 * default, an empty result or a fixed value instead of an exception.
 */
package com.syvonix.lib.applet.support

import com.syvonix.lib.applet.modules.log.FLog
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Clamps the int at index into 0..255: 300 gives 255 and -5 gives 0. getInt still throws
 * JSONException for a missing or non-numeric entry.
 */
inline fun JSONArray.getColorChannel(index: Int) = Math.min(Math.max(0, getInt(index)), 255)

/**
 * Returns default for null or blank text, unparseable JSON or a missing key. A present key whose
 * value is not an int yields optInt's 0, not default.
 */
inline fun getIntValue(json: String?, key: String?, default: Int): Int {
    json?.also {
        if (it.isNotBlank()) {
            try {
                val jsonObj = JSONObject(it)
                if (jsonObj.has(key)) {
                    return jsonObj.optInt(key)
                }
            } catch (e: JSONException) {
                FLog.e("Json", "getIntValue exception, " + e.message)
            }
        }
    }
    return default
}

/**
 * Same fallback rules as getIntValue, but a present key is read with optString.
 */
inline fun getStringValue(json: String?, key: String?, default: String?): String? {
    json?.also {
        if (it.isNotBlank()) {
            try {
                val jsonObj = JSONObject(it)
                if (jsonObj.has(key)) {
                    return jsonObj.optString(key)
                }
            } catch (e: JSONException) {
                FLog.e("Json", "getStringValue exception, " + e.message)
            }
        }
    }
    return default
}

@Suppress("UNCHECKED_CAST")
inline fun <T> JSONArray?.toList(): List<T?>? {
    // A null array gives null and an empty one gives an empty list; null results of the cast are
    // skipped.
    val self = this ?: return null
    val list = mutableListOf<T>()
    if (self.length() < 1) {
        return list
    }
    for (i in 0 until self.length()) {
        (self.get(i) as? T)?.also { list += it }
    }
    return list
}

fun isJsonEmpty(jsonElement: JsonElement?): Boolean {
    return when (jsonElement) {
        // Arrays and objects count as empty by their size; any other JsonElement subclass is
        // treated as empty.
        null, JsonNull.INSTANCE -> true
        is JsonArray -> jsonElement.size() == 0
        is JsonObject -> jsonElement.entrySet()?.size.orZero() == 0
        is JsonPrimitive -> jsonElement.toString().isBlank()
        // unknown types
        else -> true
    }
}

fun JSONObject.isEmpty() = length() < 1

fun JSONObject.hasNonNullValueKeys(vararg keys: String) : Boolean {
    // With no keys the answer is false. Otherwise every key must exist and not hold JSON null, so
    // {"a":null} fails for "a".
    if (keys.isNullOrEmpty()) {
        return false
    }
    return keys.all { has(it) && !isNull(it) }
}

inline fun String?.parseToIntArray(): IntArray {
    // "[1,2]" gives [1, 2]. An empty array, a bad string or a non-numeric element all end in the
    // single-element fallback [0].
    try {
        JSONArray(this).apply {
            if(length() > 0) {
                val array = IntArray(length())
                for (i: Int in array.indices) {
                    array[i] = this.getInt(i)
                }
                return array
            }
        }
    } catch (e: JSONException) {
        FLog.e("Json", "parseToIntArray $this exception, ${e.message}")
    }
    return intArrayOf(0) // fallback when parsing fails or the array is empty
}

inline fun JSONObject?.isNullOrEmpty() = this == null || isEmpty()
