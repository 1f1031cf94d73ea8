package com.syvonix.lib.applet.support

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/** The HTTP client of one running applet, with its cookie jar. */
class OkHttpUtil(val okHttpClient: OkHttpClient) {
    fun client(): OkHttpClient = okHttpClient

    fun newCall(request: Request): Call = okHttpClient.newCall(request)
}
