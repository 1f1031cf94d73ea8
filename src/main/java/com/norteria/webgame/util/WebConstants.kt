/*
 * Singleton holding mutable game and token values shared across the process, plus a parser for a
 * URL's query string.
 */
package com.norteria.webgame.util

import android.text.TextUtils

object WebConstants {

    var gameId = 0

    var gameName = ""

    var shortCutPermissionUnknown = false

    var reportShortCutClickResult = false



    var appToken = ""

    fun getParamFromUrl(url: String): Map<String, String> {
        val map = hashMapOf<String, String>()
        if (TextUtils.isEmpty(url) || !url.contains("?")) {
            return map
        }

        val params = url.substring(url.indexOf("?") + 1)
        val paramArray: List<String> = params.split("&")
        for (param in paramArray) {
            // limit = 2 keeps any later '=' in the value, so "a=b=c" maps a to "b=c"; pieces
            // without '=' are dropped, and a repeated key keeps its last value.
            val parArray = param.split("=", limit = 2)
            if (parArray.size != 2) {
                continue
            }
            map[parArray[0]] = parArray[1]
        }

        return map
    }
}
