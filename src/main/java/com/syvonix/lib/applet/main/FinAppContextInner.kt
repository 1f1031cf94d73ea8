/*
 * Gives the engine's parts one view of the applet that a home activity runs. Most properties are
 * not stored here: each access reads them again from the activity's container or config, so they
 * always reflect the info the container holds at that moment. The HTTP client, performance manager
 * and package manager are built on first use and kept for the life of this context.
 */
package com.syvonix.lib.applet.main

import app.api.ApiHosts
import app.domain.DomainCertStore
import app.domain.DomainChecker
import com.syvonix.lib.applet.cache.AppletDatabase
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.performance.PerformanceManagerImpl
import com.syvonix.lib.applet.rest.model.AppRuntimeDomain
import com.syvonix.lib.applet.sdk.api.IAppletPerformanceManager
import com.syvonix.lib.applet.subpackage.PackageManager2
import com.syvonix.lib.applet.support.OkHttpUtil
import com.syvonix.lib.applet.support.setCookieJar
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The context of the applet one home activity runs; the engine's parts reach the applet through it. */
class FinAppContextInner(private val activity: FinAppHomeActivity) : FinAppContext {

    override val finAppInfo: FinAppInfo
        get() = activity.finAppletContainer.getFinAppInfo()

    override val appId: String?
        get() = finAppInfo.appId

    /**
     * The setter writes into the container's current FinAppInfo object instead of replacing it, so
     * the next read of finAppInfo or startParams returns the new value.
     */
    override var startParams: FinAppInfo.StartParams?
        get() = finAppInfo.startParams
        set(value) {
            finAppInfo.startParams = value
        }

    override val finAppConfig: FinAppConfig
        get() = activity.finAppletContainer.getFinAppConfig()

    override val appConfig: AppConfig
        get() = activity.mAppConfig

    /**
     * Nothing in this class assigns this, so it stays null until another part sets it.
     */
    override var domainCrtChecker: DomainCertStore? = null

    /**
     * Looked up through getInstance with the application context on every access, not cached here.
     */
    override val storeManager: AppletDatabase
        get() = AppletDatabase.getInstance(activity.application)

    override val isLocalInterfaceApplet: Boolean
        get() = AppletSafetyChecker.isLocalInterfaceApplet(finAppInfo)

    override val performanceManager: IAppletPerformanceManager by lazy { PerformanceManagerImpl(activity) }

    /** One client per applet, with the applet's own cookies, sent through [ApiHosts]. */
    override val okHttpUtil: OkHttpUtil by lazy {
        // Each request's URL is rewritten by ApiHosts.route before it is sent. Connect, read and
        // write each time out after 60 seconds. Cookies are bound to this context.
        OkHttpUtil(
            OkHttpClient.Builder()
                .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().url(ApiHosts.route(chain.request().url)).build()) }
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .setCookieJar(this)
                .build()
        )
    }

    /**
     * Checks and records the domains the applet's requests go to; set once the store's domain list is
     * known, else made from the domains of the applet's config once that is read.
     */
    @get:JvmName("domainCheckerValue")
    @set:JvmName("setDomainCheckerValue")
    var domainChecker: DomainChecker? = null
        get() = field ?: appConfig.takeIf { it.isInitialized }?.let { config ->
            val domains = config.domains
            // When nothing has set a checker, the config's single domain list fills all four
            // service lists and the domain list. The third argument is true only when appType is
            // exactly "temporary". The result is stored in the field, so later reads reuse it.
            // While the config is not initialized, each read returns null and tries again on the
            // next read.
            DomainChecker(
                this,
                AppRuntimeDomain(AppRuntimeDomain.ServiceDomains(domains, domains, domains, domains), AppRuntimeDomain.DomainList(domains)),
                finAppInfo.appType == "temporary"
            ).also { field = it }
        }

    /**
     * Both functions return the same checker. The property getter is renamed through JvmName so
     * these two Java-visible getters do not clash with it.
     */
    fun getDomainChecker(): DomainChecker? = domainChecker

    fun getUrlRecorder(): DomainChecker? = domainChecker

    val packageManager: PackageManager2 by lazy { PackageManager2(activity) }
}
