/*
 * Sets up OkHttp requests and clients for applets. Request builders get a fixed set of SDK
 * headers. Client builders get a per-applet in-memory cookie jar, TLS built from the platform's
 * default trust store, and optional request logging. Jars come from getCookieJar, so every client
 * set up with setCookieJar for the same applet id shares one cookie store.
 */
package com.syvonix.lib.applet.support

import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.modules.log.FLog
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Initializer handed to lazy for cookieJarMap; it runs on the first access and yields an empty
 * mutable map.
 */
private object CookieJarMapFactory : () -> MutableMap<String, AppletCookieJar> {
    override fun invoke(): MutableMap<String, AppletCookieJar> = mutableMapOf()
}

/**
 * The cookies of one applet, kept in memory per host for the life of the process.
 */
class AppletCookieJar(val appId: String) : CookieJar {
    /**
     * Keyed by the exact request host, so cookies stored from one host are never offered to a
     * different host.
     */
    private val cookies = mutableMapOf<String, MutableList<Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val list = this.cookies.getOrPut(url.host) { mutableListOf() }
        // A new cookie replaces an older one with the same name and path on that host; a fresh sid
        // for / drops the stored sid for /, while a sid for /api stays.
        list.removeAll { old -> cookies.any { it.name == old.name && it.path == old.path } }
        list.addAll(cookies)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        // Expired cookies are filtered out here but stay in the list until a cookie with the same
        // name and path replaces them.
        return cookies[url.host]?.filter { it.expiresAt > now && it.matches(url) } ?: emptyList()
    }

    /** A new applet session starts with no session cookies. */
    @Synchronized
    fun onSessionReady(appId: String?) {
        // Clears non-persistent cookies under every host; the appId argument is not read.
        cookies.values.forEach { list -> list.removeAll { !it.persistent } }
    }
}

/*
 *  Adds the SDK key, SDK version, encryption type (MD5 by default) and
 *  connection headers, plus the fingerprint header when it is not blank.
 */
fun Request.Builder.addCommonHeaders(
    key: String? = null,
    fingerprint: String? = null,
    type: String? = null
): Request.Builder =
    header("mop-sdk-key", nullToEmpty(key))
        .header("mop-sdk-version", "android_2.41.11-fix20230921v01")
        .header("mop-encryption-type", type ?: "MD5")
        .header("Connection", "close")
        .addNonBlankHeader("mop-sdk-fingerprint", fingerprint)

/**
 * header() replaces any value of the same name already on the builder, so applying these helpers
 * twice leaves one copy of each header.
 */
fun Request.Builder.addNonBlankHeader(name: String, value: String?): Request.Builder =
    if (value.isNullOrBlank()) this else header(name, value)

/**
 * addDynamicHeaders and addSdkHeaders are plain aliases of addCommonHeaders.
 */
fun Request.Builder.addDynamicHeaders(key: String?, fingerprint: String?, type: String?): Request.Builder =
    addCommonHeaders(key, fingerprint, type)

fun Request.Builder.addSdkHeaders(key: String?, fingerprint: String?, type: String?): Request.Builder =
    addCommonHeaders(key, fingerprint, type)

/**
 * Uses the platform's default certificate and host name verification
 */
fun OkHttpClient.Builder.ignoreCertAuth(): OkHttpClient.Builder {
    val trustManager: X509TrustManager
    val sslSocketFactory: SSLSocketFactory
    try {
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        tmf.init(null as KeyStore?)
        // OkHttp's sslSocketFactory overload needs the same trust manager that backs the socket
        // factory, so the first X509TrustManager is kept.
        trustManager = tmf.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
            ?: throw IllegalStateException("No X509TrustManager available")
        val sc = SSLContext.getInstance("TLS")
        sc.init(null, arrayOf<TrustManager>(trustManager), null)
        sslSocketFactory = sc.socketFactory
    } catch (e: GeneralSecurityException) {
        throw RuntimeException(e)
    }
    sslSocketFactory(sslSocketFactory, trustManager)
    hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
    return this
}

fun OkHttpClient.Builder.setCookieJar(appContext: FinAppContext): OkHttpClient.Builder {
    val appId = appContext.appId
    FLog.i("OkHttp", "setCookieJar appId:$appId")
    // Without an app id the builder keeps whatever cookie jar it already had; only an error is
    // logged.
    if (appId != null) {
        cookieJar(getCookieJar(appId))
    } else {
        FLog.e("OkHttp", "appId should not be null!")
    }
    return this
}

/**
 * One jar per applet id for the life of the process; nothing here removes entries.
 */
val cookieJarMap: MutableMap<String, AppletCookieJar> by lazy(CookieJarMapFactory)

/**
 * Synchronized so that two threads asking for the same new appId get one shared jar.
 */
@Synchronized
fun getCookieJar(appId: String): AppletCookieJar {
    return cookieJarMap.getOrPut(appId) { AppletCookieJar(appId) }
}

/** Logs each request and its response code when [shouldLog] is set. */
fun OkHttpClient.Builder.addHttpLoggingInterceptor(shouldLog: Boolean): OkHttpClient.Builder {
    if (shouldLog) {
        addInterceptor { chain ->
            val request = chain.request()
            FLog.d("OkHttp", "--> ${request.method} ${request.url}")
            // If proceed throws, the exception propagates and no response line is logged.
            val response = chain.proceed(request)
            FLog.d("OkHttp", "<-- ${response.code} ${request.url}")
            response
        }
    }
    return this
}

fun OkHttpClient.Builder.addDebugLogging(shouldLog: Boolean): OkHttpClient.Builder = addHttpLoggingInterceptor(shouldLog)

fun OkHttpClient.Builder.withDebugLog(shouldLog: Boolean): OkHttpClient.Builder = addHttpLoggingInterceptor(shouldLog)

/**
 * sslSocketCompat returns the builder untouched, so this and applyCommonConfig change nothing.
 */
fun OkHttpClient.Builder.applyDefaultConfig(): OkHttpClient.Builder = sslSocketCompat()

// Leaves the builder unchanged.
fun OkHttpClient.Builder.sslSocketCompat(): OkHttpClient.Builder {
    return this
}

/**
 * Static wrappers for Java callers. addHeaders and addSignHeaders set identical headers, and
 * ignoreCertAuth and ignoreCert configure identical TLS.
 */
object HttpUtils {
    @JvmStatic
    fun addHeaders(builder: Request.Builder, key: String?, fingerprint: String?, type: String?): Request.Builder =
        builder.addCommonHeaders(key, fingerprint, type)

    @JvmStatic
    fun addSignHeaders(builder: Request.Builder, key: String?, fingerprint: String?, type: String?): Request.Builder =
        builder.addCommonHeaders(key, fingerprint, type)

    @JvmStatic
    fun applyCommonConfig(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.sslSocketCompat()

    @JvmStatic
    fun applyAppConfig(builder: OkHttpClient.Builder, appContext: FinAppContext): OkHttpClient.Builder =
        builder.setCookieJar(appContext)

    @JvmStatic
    fun ignoreCertAuth(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.ignoreCertAuth()

    /**
     * Checks server certificates and host names against the platform defaults; callers use it
     * only for local applets whose config asks for it.
     */
    @JvmStatic
    fun ignoreCert(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.ignoreCertAuth()
}
