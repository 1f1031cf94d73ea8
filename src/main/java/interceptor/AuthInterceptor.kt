package interceptor

import com.dalsalor.yiyuan.utils.AccountUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reads each JSON answer without consuming it and clears the session when the server answers
 * code 1001 (token invalid), see AccountUtils.checkTokenInvalid.
 */
class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val type = response.body?.contentType()
        if (response.isSuccessful && type != null && type.subtype.contains("json")) {
            AccountUtils.checkTokenInvalid(response.peekBody(MAX_PEEK).string())
        }
        return response
    }

    private companion object {
        const val MAX_PEEK = 1024L * 1024L
    }
}
