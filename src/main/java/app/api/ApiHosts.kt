package app.api

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The one server setting. The system property `yiyuan.server` (for example
 * `http://127.0.0.1:8090`) points the app API and every other host the app talks to at one
 * server; without it the URLs the code gives are used as they are.
 */
object ApiHosts {

    const val DEFAULT_BASE_URL = "https://appapi.example/appapi/"

    /** The server from the setting, without a trailing slash, or null when unset. */
    @JvmStatic
    fun server(): String? = System.getProperty("yiyuan.server")?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** Base URL of the app API; keeps the `/appapi/` prefix the paths are written against. */
    @JvmStatic
    fun baseUrl(): String = server()?.let { "$it/appapi/" } ?: DEFAULT_BASE_URL

    /**
     * Sends a URL on another host to the configured server, with that host as the first path
     * segment (`https://api.rebate.example/api/x` → `{server}/api.rebate.example/api/x`), so the
     * server can tell hosts with the same paths apart. URLs already on the server stay as they are.
     */
    @JvmStatic
    fun route(url: HttpUrl): HttpUrl {
        val server = server()?.toHttpUrl() ?: return url
        if (url.host == server.host && url.port == server.port) return url
        val builder = url.newBuilder().scheme(server.scheme).host(server.host).port(server.port)
            .encodedPath("/")
            .addPathSegment(url.host)
        url.pathSegments.forEach { builder.addPathSegment(it) }
        return builder.build()
    }
}
