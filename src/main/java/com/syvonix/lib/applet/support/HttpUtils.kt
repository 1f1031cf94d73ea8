package com.syvonix.lib.applet.support

import com.syvonix.lib.applet.d.d.a
import com.syvonix.lib.applet.d.d.e0
import com.syvonix.lib.applet.main.ActivityRegistry
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.modules.log.FLog
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Creates the empty map on first access of cookieJarMap.
 */
private object CookieJarMapFactory : () -> MutableMap<String, vb.a> {
    override fun invoke(): MutableMap<String, vb.a> = mutableMapOf()
}

/*
 *  Adds the SDK key, SDK version, encryption type (MD5 by default) and
 *  connection headers, plus the fingerprint header when it is not blank.
 */
inline fun a.a.addCommonHeaders(
    key: String? = null,
    fingerprint: String? = null,
    type: String? = null
): a.a =
    f("mop-sdk-key", nullToEmpty(key))
        .f("mop-sdk-version", "android_2.41.11-fix20230921v01")
        .f("mop-encryption-type", type ?: "MD5")
        .f("Connection", "close")
        .addNonBlankHeader("mop-sdk-fingerprint", fingerprint)

inline fun a.a.addNonBlankHeader(name: String, value: String?) =
    if (value.isNullOrBlank()) this else f(name, value)

/**
 * Uses the platform's default certificate and host name verification
 */
fun e0.b.ignoreCertAuth(): e0.b {
    // Builds the trust manager from the platform default store, so only system-trusted
    // certificates are accepted.
    val trustManager: X509TrustManager
    val sslSocketFactory: SSLSocketFactory
    try {
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(null as KeyStore?)
        trustManager = tmf.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
            ?: throw IllegalStateException("No X509TrustManager available")
        val sc = SSLContext.getInstance("TLS")
        sc.init(null, arrayOf<TrustManager>(trustManager), null)
        sslSocketFactory = sc.socketFactory
    } catch (e: GeneralSecurityException) {
        // Wraps the checked security failure so the builder call fails fast instead of returning a
        // half-configured builder.
        throw RuntimeException(e)
    }
    // The trust manager is passed alongside the factory so both use the same trust source.
    h(sslSocketFactory, trustManager)
    g(HttpsURLConnection.getDefaultHostnameVerifier())
    return this
}

fun e0.b.setCookieJar(appContext: FinAppContext): e0.b {
    val appId = appContext.appId
    FLog.i("OkHttp", "setCookieJar appId:$appId")
    // Without an appId no cookie jar is set and the builder keeps its existing one.
    if (appId != null) {
        b(getCookieJar(appId))
    } else {
        FLog.e("OkHttp", "appId should not be null!")
    }
    return this
}

val cookieJarMap: MutableMap<String, vb.a> by lazy(CookieJarMapFactory)

/**
 * Synchronized so concurrent callers for one appId share one jar instead of each creating and
 * overwriting it.
 */
@Synchronized
fun getCookieJar(appId: String): vb.a {
    var cookieJar = cookieJarMap[appId]
    if (cookieJar == null) {
        cookieJar = vb.b(
                appId,
                wb.c(),
                tc.b(ActivityRegistry.getAppContext(appId)))
        cookieJarMap[appId] = cookieJar
    }
    return cookieJar
}

fun e0.b.addHttpLoggingInterceptor(
        shouldLog: Boolean,
        level: com.syvonix.lib.applet.d.d.j0.a.a = com.syvonix.lib.applet.d.d.j0.a.a.BODY
): e0.b {
    if (shouldLog) {
        // Logging is added only when requested; level defaults to BODY, which logs full request
        // and response bodies.
        k(com.syvonix.lib.applet.d.d.j0.a().b(level))
    }
    return this
}

// Leaves the builder unchanged.
fun e0.b.sslSocketCompat(): e0.b {
    return this
}
