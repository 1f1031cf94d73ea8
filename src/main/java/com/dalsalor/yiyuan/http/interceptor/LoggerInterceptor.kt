/*
 * One shared instance, created lazily on the first getInstance call; the private constructor keeps
 * it the only one. Each call is logged at debug level under the tag HttpLog.
 */
package com.dalsalor.yiyuan.http.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Debug log of each API call: method, URL, HTTP status and time taken.
 */
class LoggerInterceptor private constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Integer division of nanoseconds, e.g. 2,500,000 ns logs as 2ms. The time runs until
        // proceed returns, before the body is read. If proceed throws, nothing is logged and the
        // exception propagates.
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "${request.method} ${request.url} -> ${response.code} (${ms}ms)")
        return response
    }

    companion object {
        private const val TAG = "HttpLog"
        private val shared by lazy { LoggerInterceptor() }

        fun getInstance(): LoggerInterceptor = shared
    }
}
