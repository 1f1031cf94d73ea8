/*
 * Creates AppStoreApi instances bound to the current store config. Each factory call resolves the
 * config, builds a fresh OkHttp client and Retrofit instance for it, and creates the interface. A
 * later config change therefore affects only APIs obtained after it.
 */
package appstore.api

import app.api.ApiHosts
import com.google.gson.Gson
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.main.ActivityRegistry
import com.syvonix.lib.applet.support.addCommonHeaders
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Builds the store clients: the v1 API and the v2 ("sandbox") API of the current store, sent through [ApiHosts]. */
object ServiceCreator {
    /** The store of the running applet, else the host's first store. */
    val config: FinStoreConfig
        get() = ActivityRegistry.getCurrentContext()?.finAppInfo?.finStoreConfig
            ?: FinAppClient.finAppConfig?.finStoreConfigs?.firstOrNull()
            ?: FinStoreConfig()

    /**
     * Both timeouts are 30 seconds. The interceptor rewrites every outgoing URL through
     * ApiHosts.route and adds the common headers drawn from this config's sdkKey, fingerprint and
     * cryptType.
     */
    private fun client(config: FinStoreConfig): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .url(ApiHosts.route(chain.request().url))
                    .addCommonHeaders(config.sdkKey, config.fingerprint, config.cryptType)
                    .build()
            )
        }
        .build()

    /**
     * trimEnd avoids a double slash, so an apiServer value of s/ or s both becomes s/api/v1/mop/.
     * The trailing slash that Retrofit requires comes from the path.
     */
    private fun build(config: FinStoreConfig, path: String): Retrofit = Retrofit.Builder()
        .baseUrl(config.apiServer.trimEnd('/') + path)
        .client(client(config))
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()

    fun retrofit(config: FinStoreConfig): Retrofit = build(config, "/api/v1/mop/")

    fun sandboxRetrofit(config: FinStoreConfig): Retrofit = build(config, "/api/v2/mop/")
}

/**
 * Each call creates a new client and API rather than caching one.
 */
object AppStoreApiFactory {
    @JvmStatic
    fun getAppStoreApi(): AppStoreApi = ServiceCreator.retrofit(ServiceCreator.config).create(AppStoreApi::class.java)

    @JvmStatic
    fun getSandboxAppStoreApi(): AppStoreApi =
        ServiceCreator.sandboxRetrofit(ServiceCreator.config).create(AppStoreApi::class.java)
}
