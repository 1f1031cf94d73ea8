package com.syvonix.lib.applet.main

import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.modules.store.FinAppletType
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest

/** Classifies an applet by where it comes from and what kind of version it is. */
object AppletSafetyChecker {
    private fun isType(appInfo: FinAppInfo, vararg types: FinAppletType) = types.any { it.value == appInfo.appType }

    @JvmStatic
    fun isGame(appInfo: FinAppInfo): Boolean = appInfo.isGame

    @JvmStatic
    fun isOfflineWebApplet(appInfo: FinAppInfo): Boolean = appInfo.isOfflineWeb

    /** An applet not loaded from a store: from the host's own interface or its assets. */
    @JvmStatic
    fun isLocalApplet(appInfo: FinAppInfo): Boolean = isLocalInterfaceApplet(appInfo) || isLocalAssetsApplet(appInfo)

    @JvmStatic
    fun isLocalAssetsApplet(appInfo: FinAppInfo): Boolean = appInfo.requestType == IFinAppletRequest.Type.LOCAL_ASSETS.name

    @JvmStatic
    fun isLocalInterfaceApplet(appInfo: FinAppInfo): Boolean = appInfo.requestType == IFinAppletRequest.Type.LOCAL_INTERFACE.name

    @JvmStatic
    fun isLocalInterfaceApplet(applet: FinApplet?): Boolean = applet?.requestType == IFinAppletRequest.Type.LOCAL_INTERFACE.name

    @JvmStatic
    fun isDevApp(appInfo: FinAppInfo): Boolean = isType(appInfo, FinAppletType.DEVELOPMENT, FinAppletType.REMOTE_DEBUG)

    @JvmStatic
    fun isDebugApp(appInfo: FinAppInfo): Boolean = isType(appInfo, FinAppletType.REMOTE_DEBUG)

    @JvmStatic
    fun isTestApp(appInfo: FinAppInfo): Boolean = isType(appInfo, FinAppletType.TRIAL, FinAppletType.TEMPORARY, FinAppletType.REVIEW)

    /** Only released store applets are trusted; local and test versions are not. */
    @JvmStatic
    fun isTrusted(appInfo: FinAppInfo): Boolean = !isLocalApplet(appInfo) && isType(appInfo, FinAppletType.RELEASE)

    /** Developers disabled by the store (status 2) may not run their applets. */
    @JvmStatic
    fun isBlocked(appInfo: FinAppInfo): Boolean = appInfo.developerStatus == 2

    @JvmStatic
    fun isCertCheckDisabled(appInfo: FinAppInfo): Boolean = isLocalApplet(appInfo) || isDevApp(appInfo)

    @JvmStatic
    fun isReportDisabled(appInfo: FinAppInfo): Boolean = isLocalApplet(appInfo)

    @JvmStatic
    fun isAuthInfoHidden(appInfo: FinAppInfo): Boolean = isLocalApplet(appInfo)

    @JvmStatic
    fun isAuthInfoUnavailable(appInfo: FinAppInfo): Boolean = appInfo.appId.isNullOrBlank()

    /** True when the applet's information comes from the host's local interface, not a store. */
    @JvmStatic
    fun check(appInfo: FinAppInfo): Boolean = isLocalInterfaceApplet(appInfo)
}

/** A local-interface applet gets its framework pack from the host, not from the store. */
fun FinApplet.isLocalFramework(): Boolean = AppletSafetyChecker.isLocalInterfaceApplet(this)
