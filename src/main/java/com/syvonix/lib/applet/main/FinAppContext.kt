/*
 * Defines the per-applet context that exposes an applet's info, configuration, HTTP helper,
 * database and performance manager, with several flags derived from finAppInfo through
 * AppletSafetyChecker.
 */
package com.syvonix.lib.applet.main

import com.syvonix.lib.applet.cache.AppletDatabase
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.sdk.api.IAppletPerformanceManager
import com.syvonix.lib.applet.support.OkHttpUtil
import app.domain.DomainCertStore

interface FinAppContext {
    val appId: String?
    var startParams: FinAppInfo.StartParams?
    val finAppInfo: FinAppInfo
    val finAppConfig: FinAppConfig
    val frameworkVersion: String?
        get() = finAppInfo.frameworkVersion
    val okHttpUtil: OkHttpUtil
    val appConfig: AppConfig
    var domainCrtChecker: DomainCertStore?

    val storeManager: AppletDatabase

    val isGame: Boolean
        get() = AppletSafetyChecker.isGame(finAppInfo)

    val isLocalApplet: Boolean
        get() = AppletSafetyChecker.isLocalApplet(finAppInfo)

    val isLocalAssetsApplet: Boolean
        get() = AppletSafetyChecker.isLocalAssetsApplet(finAppInfo)

    /**
     * Unlike the other local-applet flags, this one has no default and must be supplied by each
     * implementation.
     */
    val isLocalInterfaceApplet: Boolean

    val performanceManager: IAppletPerformanceManager

    /**
     * True only when domain exactly equals an entry in appConfig.domains; a null or blank domain,
     * or a null domain list, gives false.
     */
    fun isStrongVerify(domain: String?): Boolean {
        if (domain.isNullOrBlank()) {
            return false
        }
        val appDomains = appConfig.domains
        val find = appDomains?.find { it == domain }
        return find != null
    }
}
