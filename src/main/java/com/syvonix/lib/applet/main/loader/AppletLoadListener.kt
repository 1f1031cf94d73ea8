/*
 * Declares the entry points a launch can call to start, reopen or redisplay an applet, each taking
 * its FinAppInfo. Nine are abstract. The nine per-kind methods default to loadNormal, so an
 * implementer that keeps those defaults sends every applet kind down one normal path.
 */
package com.syvonix.lib.applet.main.loader

import com.syvonix.lib.applet.client.FinAppInfo

interface AppletLoadListener {

    fun reopenEncrypted(info: FinAppInfo)

    fun launchEncrypted(finAppInfo: FinAppInfo)

    fun showLoadedApplet(finAppInfo: FinAppInfo)

    fun loadFromManager(finAppInfo: FinAppInfo)

    fun reshowApplet(finAppInfo: FinAppInfo)

    fun loadNormal(finAppInfo: FinAppInfo)

    fun openNormal(finAppInfo: FinAppInfo)

    fun launchNormal(finAppInfo: FinAppInfo)

    fun openEncrypted(finAppInfo: FinAppInfo)

    // Every kind of store or local applet starts the same way: from the cache when its copy is
    // current, else by fetching it.

    fun loadReleaseApplet(finAppInfo: FinAppInfo) = loadNormal(finAppInfo)

    fun loadTrialApplet(finAppInfo: FinAppInfo) = loadNormal(finAppInfo)

    fun loadTemporaryApplet(finAppInfo: FinAppInfo) = loadNormal(finAppInfo)

    fun loadDevelopmentApplet(finAppInfo: FinAppInfo) = loadNormal(finAppInfo)

    fun loadReviewApplet(finAppInfo: FinAppInfo) = loadNormal(finAppInfo)

    fun loadRemoteDebugApplet(finAppInfo: FinAppInfo) = loadNormal(finAppInfo)

    fun loadLocalApplet(finAppInfo: FinAppInfo) = loadNormal(finAppInfo)

    fun loadLocalAssetsApplet(finAppInfo: FinAppInfo) = loadNormal(finAppInfo)

    /**
     * Offline web content also falls to loadNormal, so it takes a regular applet's cache-or-fetch
     * path unless this is overridden.
     */
    fun loadOfflineWeb(finAppInfo: FinAppInfo) = loadNormal(finAppInfo)
}
