/*
 * Wraps one lazily created, shared Gson instance that converts JSON text or trees into objects and
 * objects back into JSON. It also uses org.json to copy a JSON object's top-level keys into a map.
 * Parse failures are printed and returned as null instead of being thrown.
 */
package com.norteria.webgame.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject

class WebGsonUtils private constructor() {

    companion object {

        /**
         * SYNCHRONIZED lazy init builds only one Gson even if first use happens on several
         * threads.
         */
        private val gson: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Gson()
        }

        /**
         * 将json字符串转换为对象
         *
         * @param data      json字符串
         * @param className type类型，
         */
        fun <T> fromJson(data: String?, className: Class<T>): T? {
            try {
                return gson.fromJson(data, className)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }

            return null
        }
        fun <T> fromJson(data: JsonElement?, className: Class<T>): T? {
            try {
                return gson.fromJson(data, className)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }

            return null
        }
        /**
         * Takes a TypeToken so generic targets such as List<Foo> keep their element type; unlike
         * the other parsers it catches every Exception.
         */
        fun <T> fromJsonByGenerics(data: String?, typeToken: TypeToken<T>): T? {
            try {
                return gson.fromJson(data, typeToken.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        fun jsonToMap(jsonString: String): HashMap<String, Any>? {
            try {
                val jsonObject = JSONObject(jsonString)
                val hashMap = HashMap<String, Any>()
                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    // Values are stored as org.json returns them, so nested objects stay
                    // JSONObject or JSONArray instead of being converted to maps.
                    hashMap[key] = jsonObject[key]
                }

                return hashMap
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * 将对象解析为json字符串
         */
        fun toJson(data: Any): String {
            return gson.toJson(data)
        }

    }
}
