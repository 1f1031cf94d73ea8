/*
 * Turns JSON strings and Gson trees into objects, and objects back into JSON, through one shared
 * Gson instance. Each parse helper catches the parse exception, prints its stack trace and returns
 * null instead of throwing. The fromJson overloads forward to these helpers or call Gson directly.
 * parseJsonToMap uses org.json rather than Gson to build a map of the top-level keys.
 */
package com.dalsalor.yiyuan.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject

class GsonUtils {

    companion object {

        /**
         * Created on first use under a lock, then reused by every helper here.
         */
        val gson: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { com.google.gson.Gson() }

        fun <T> fromJsonElement(data: JsonElement?, className: Class<T>): T? {
            var modle: T? = null
            try {
                // Only JsonSyntaxException is caught here, so other Gson exceptions reach the
                // caller.
                modle = gson.fromJson(data, className)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }

            return modle
        }

        fun <T> fromJsonString(data: String?, className: Class<T>): T? {
            var modle: T? = null
            try {
                modle = gson.fromJson(data, className)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }

            return modle
        }

        fun <T> fromJsonTypeToken(data: String?, typeToken: TypeToken<T>): T? {
            var result: T? = null
            try {
                val type = typeToken.type
                // The token's Type keeps generic arguments such as List<Item> that a Class would
                // lose, and any exception here yields null.
                result = gson.fromJson<T>(data, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return result

        }

        /**
         * 解析JSON字符串转换成映射
         */
        fun parseJsonToMap(jsonString: String): HashMap<String, Any>? {
            var rel: HashMap<String, Any>? = null
            try {
                rel = hashMapOf()
                val jo = JSONObject(jsonString)
                val keys = jo.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Nested objects and arrays stay as org.json JSONObject or JSONArray values,
                    // and a JSON null becomes JSONObject.NULL.
                    val value = jo.get(key)
                    rel[key] = value
                }

            } catch (e: JSONException) {
                e.printStackTrace()
                // Malformed input returns null rather than the empty map created above.
                rel = null
            }

            return rel
        }

        /** Null for null, malformed or mismatched JSON. */
        fun <T> fromJson(data: String?, className: Class<T>): T? = fromJsonString(data, className)

        fun <T> fromJson(data: JsonElement?, className: Class<T>): T? = fromJsonElement(data, className)

        fun <T> fromJson(data: String?, typeToken: TypeToken<out T>): T? =
            try { gson.fromJson<T>(data, typeToken.type) } catch (e: Exception) { e.printStackTrace(); null }

        fun <T> fromJsonList(data: String?, typeToken: TypeToken<out T>): T? = fromJson(data, typeToken)

        fun toJson(data: Any?): String = gson.toJson(data)

        fun toJson2(data: Any): String {
            return gson.toJson(data)
        }

    }
}
