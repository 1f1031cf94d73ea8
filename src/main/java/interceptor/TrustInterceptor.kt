package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The applet upload client's interceptor. Its work is not known from its one caller, so it hands
 * each request on unchanged.
 */
class TrustInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
