package com.norteria.webgame.network

import com.norteria.webgame.util.WebLogUtils
import okhttp3.Interceptor

/** Debug log of the H5 game traffic. */
object WebLoggerInterceptor {
    private const val TAG = "yiYuan"

    /** Logs each request line and the answer's status and body (the body stays readable). */
    fun yiYuan(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        WebLogUtils.e(TAG, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        WebLogUtils.e(TAG, "<-- ${response.code} ${request.url} ${response.peekBody(64 * 1024).string()}")
        response
    }
}
