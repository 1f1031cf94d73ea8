package com.norteria.webgame.network

import com.norteria.webgame.util.WebLogUtils
import okhttp3.Interceptor
import okhttp3.Response

/** Logs the H5 game requests the server did not answer with success. */
class WebStatusInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            WebLogUtils.e("WebStatusInterceptor", "${response.code} ${chain.request().url}")
        }
        return response
    }
}
