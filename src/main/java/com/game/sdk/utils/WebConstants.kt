/*
 * Holds game settings that are shared and can be changed from anywhere, and splits a URL's query
 * into key and value pairs.
 */
package com.game.sdk.utils

import android.text.TextUtils

object WebConstants {
    var gameId = 0
    var gameName = ""
    var appToken = ""
    var reportShortCutClickResult = false
    var shortCutPermissionUnknown = false


    fun getParamFromUrl(url: String): Map<String, String> {
        val paramMap: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("?")) {
                return paramMap
            }
            // Everything after the first '?' is parsed, so "a?x=1&y=2" yields {x=1, y=2}.
            val totalStr = url.substring(url.indexOf("?") + 1)
            val params = totalStr.split("&").toTypedArray()
            for (param in params) {
                val keyValue = param.split("=").toTypedArray()
                // Pieces with no '=' or with more than one '=' are dropped, and a repeated key
                // keeps its last value.
                if (keyValue.size == 2) {
                    paramMap[keyValue[0]] = keyValue[1]
                }
            }
        }
        return paramMap
    }
}
