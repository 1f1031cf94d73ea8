/*
 * Wraps two lazily built Gson instances behind static helpers for parsing and serializing; the
 * parse helpers catch errors and return null instead of throwing. The plain instance serves every
 * fromJson and toJson call, while a second instance with an exclusion strategy is used only by
 * skipIdJson.
 */
package com.game.sdk.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject

/**
 * Gson 工具类，解析失败时返回 null
 */
class GsonUtils private constructor() {

    companion object {

        /**
         * Created on first use under a lock; all parsing and plain serialization go through this
         * one instance.
         */
        private val gson: Gson by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Gson()
        }

        private val skipIdGson: Gson by lazy {
            GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
                //过滤Field
                override fun shouldSkipField(f: FieldAttributes?): Boolean {
                    // Any field named exactly id, in any class, is left out when serializing; a
                    // null FieldAttributes gives a null name, which is not in the array, so that
                    // field is kept.
                    return arrayOf("id").contains(f?.name)
                }

                //过滤Class
                override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                    return false
                }
            }).create()
        }

        /**
         * 泛型解析
         * @param data json数据
         * @param className 对象的class类
         */
        fun <T> fromJson(data: String?, className: Class<T>): T? {
            return try {
                // Only JsonSyntaxException is caught here, so other Gson errors still propagate; a
                // null data string makes Gson return null.
                gson.fromJson(data, className)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 泛型解析json数据List<T>
         */
        fun <T> fromJsonArray(data: String?, typeToken: TypeToken<T>): T? {
            return try {
                gson.fromJson(data, typeToken.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * json转Map
         */
        fun jsonToMap(jsonString: String): HashMap<String, Any>? {
            return try {
                val jsonObject = JSONObject(jsonString)
                val iterator = jsonObject.keys()
                val result = HashMap<String, Any>()
                var key: String
                var value: Any
                while (iterator.hasNext()) {
                    key = iterator.next()
                    // Values keep their org.json types: nested objects and arrays stay as
                    // JSONObject or JSONArray, and a JSON null becomes JSONObject.NULL; for
                    // example {"a":1,"b":{}} gives a to 1 and b to a JSONObject.
                    value = jsonObject.get(key) as Any
                    result[key] = value
                }
                result
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Bean=>Json 略过名为id的字段
         * @param data Bean对象
         * @return Json数据字符串
         */
        fun skipIdJson(data: Any): String {
            return skipIdGson.toJson(data)
        }

        /**
         * Bean=>Json
         */
        fun toJson(data: Any): String {
            return gson.toJson(data)
        }


        /**
         * 对象 转JavaBean数据
         */
        fun <T> fromJson(data: JsonElement?, className: Class<T>): T? {
            return try {
                gson.fromJson(data, className)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }
    }

}
