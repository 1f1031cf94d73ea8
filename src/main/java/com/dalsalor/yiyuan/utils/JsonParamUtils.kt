/*
 * Reads one int or string field from a JSON text. It returns 0 or an empty string when the text or
 * key is empty, the key is missing, the int value isn't numeric, or the JSON is malformed.
 */
package com.dalsalor.yiyuan.utils

import org.json.JSONException
import org.json.JSONObject

object JsonParamUtils {
    /**
     * int 型 拿空返回 0
     */
    fun getIntParam(params:String,key:String):Int {
        try {
            if (StringUtils2.isNotEmpty(params) && StringUtils2.isNotEmpty(key)){
                return JSONObject(params).optInt(key,0)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return 0
    }
    /**
     * String 型 拿空返回 空
     */
    fun getStringParam(params:String,key:String):String {
        try {
            if (StringUtils2.isNotEmpty(params) && StringUtils2.isNotEmpty(key)){
                return JSONObject(params).optString(key,"")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }
}
