package interceptor

import app.api.ApiHosts
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.AccountUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session headers to every app API request (the token the server checks on calls that
 * need a login) and sends requests for other hosts to the configured server.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .url(ApiHosts.route(request.url))
            .header("token", AccountUtils.getToken().orEmpty())
            .header("yyToken", AccountUtils.getYyToken().orEmpty())
            .header("versionCode", BTApp.versionCode.toString())
            .header("os", "1")
        return chain.proceed(builder.build())
    }
}
