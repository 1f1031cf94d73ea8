package com.norteria.webgame.network

import app.api.ApiHosts
import com.norteria.webgame.util.WebConstants
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the H5 game requests to the configured server with the game's token. */
class WebInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(
            request.newBuilder()
                .url(ApiHosts.route(request.url))
                .header("token", WebConstants.appToken)
                .build()
        )
    }
}
