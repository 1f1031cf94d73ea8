package com.syvonix.lib.applet.api.websocket

import com.syvonix.lib.applet.api.download.UserAgentManager
import com.syvonix.lib.applet.main.FinAppContext
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Gives an applet's socket requests the host's configured headers and the default User-Agent,
 * where the applet did not set them itself.
 */
internal class AppletInterceptor(private val appContext: FinAppContext) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val headers = HashMap<String, String>()
        headers["User-Agent"] = UserAgentManager.getUserAgent()
        appContext.finAppConfig.header?.let { headers.putAll(it) }
        for ((name, value) in headers) {
            if (request.header(name) == null) builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
