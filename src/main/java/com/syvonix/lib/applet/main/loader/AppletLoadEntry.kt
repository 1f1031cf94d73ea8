/*
 * Decides how an applet is started: every load entry point ends in loadCryptOrDirect or
 * loadNormalApplet. Each of these looks the applet up in the local runtime and reuses the cached
 * copy when needsReload allows. Otherwise it hands the FinAppInfo to the state machine's download,
 * load or framework-load step. The container, delegate, loader and runtime are re-read from the
 * activity on every access, so they follow whatever container it holds at that moment.
 * showLoadedApplet and reshowApplet only redisplay the applet and load nothing.
 */
package com.syvonix.lib.applet.main.loader

import com.syvonix.lib.applet.appinfo.AppletDownloader
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.client.FinAppProcessClient
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.main.AppletContainer
import com.syvonix.lib.applet.main.AppletSafetyChecker
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.events.EventListener
import com.syvonix.lib.applet.main.state.AppletStateMachine
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.store.FinAppletType

class AppletLoadEntry(
    private val activity: FinAppHomeActivity,
    private val finAppletEventCallback: EventListener
) : AppletLoadListener {

    companion object {
        private const val TAG = "FinAppletLoadEntry"
    }

    private val container: AppletContainer get() = activity.finAppletContainer
    private val delegate: FinAppHomeDelegate get() = container.getHomeDelegate()
    private val loader: AppletStateMachine get() = delegate.getLoader()
    /**
     * Reached through delegate.getRunTime, the spelling that FinAppHomeDelegate forwards to
     * getRuntime.
     */
    private val runtime: AppletDownloader get() = delegate.getRunTime()

    override fun reopenEncrypted(finAppInfo: FinAppInfo) {
        // Reopen applet with crypt resource again
        loadEncrypted(finAppInfo)
    }

    override fun launchEncrypted(finAppInfo: FinAppInfo) {
        loadEncrypted(finAppInfo)
    }

    /**
     * Shows the applet and clears the container's launch state, then hides the nav bar, passing
     * isAppletPage as true only when the container is not on a tab page; it also hides the menu
     * and turns transparency off.
     */
    override fun showLoadedApplet(finAppInfo: FinAppInfo) {
        container.showApplet(finAppInfo)
        container.resetLaunch()
        container.navBar.setVisible(it = false, isAppletPage = !container.isTabPage())
        delegate.setMenuVisible(false, false)
        delegate.setTransparent(transparent = false)
    }

    /**
     * isFromManager is passed as the crypt flag: with no usable cache, a manager launch with the
     * flag set goes to startAppletDownload and one without it goes to startAppletLoad.
     */
    override fun loadFromManager(finAppInfo: FinAppInfo) {
        loadCryptOrDirect(finAppInfo, finAppInfo.isFromManager)
    }

    override fun loadNormal(finAppInfo: FinAppInfo) {
        loadNormalApplet(finAppInfo)
    }

    override fun reshowApplet(finAppInfo: FinAppInfo) {
        showLoadedApplet(finAppInfo)
    }

    override fun openEncrypted(finAppInfo: FinAppInfo) {
        loadEncrypted(finAppInfo)
    }

    override fun openNormal(finAppInfo: FinAppInfo) {
        loadNormalApplet(finAppInfo)
    }

    override fun launchNormal(finAppInfo: FinAppInfo) {
        loadNormalApplet(finAppInfo)
    }


    /**
     * Both branches give the state machine finAppletEventCallback, so progress reaches the same
     * listener whichever path runs. isCrypt only picks between download and plain load when there
     * is no usable cache; on the cache path it appears only in the log.
     */
    private fun loadCryptOrDirect(finAppInfo: FinAppInfo, isCrypt: Boolean) {
        val applet = runtime.findExistingApplet(finAppInfo.appId, finAppInfo.appType)
        if (applet != null && !needsReload(applet, finAppInfo)) {
            FLog.d(TAG, "loadCryptOrDirectDownloadApplet, crypt:$isCrypt, load whit cache")
            loadFromCache(applet, finAppInfo)
        } else {
            FLog.d(TAG, "loadCryptOrDirectDownloadApplet, crypt:$isCrypt, load without cache")
            if (isCrypt) {
                loader.startAppletDownload(finAppInfo, finAppletEventCallback)
            } else {
                loader.startAppletLoad(finAppInfo, finAppletEventCallback)
            }
        }
    }

     /**
      * Order matters: isForceUpdate wins even over a blocked applet, and a blocked applet
      * otherwise keeps its cache. After that, only TEMPORARY, REMOTE_DEBUG and REVIEW compare
      * sequence, and only TRIAL and DEVELOPMENT compare codeId; any other type value reuses the
      * cache. Example: a REVIEW applet cached at sequence 3 and requested at 4 reloads, while a
      * TRIAL applet in the same case reloads only if its codeId differs.
      */
     private fun needsReload(applet: FinApplet?, finAppInfo: FinAppInfo): Boolean {
        if (finAppInfo.isForceUpdate) {
            // Explicitly requires applet update
            return true
        }
        if (AppletSafetyChecker.isBlocked(finAppInfo)) {
            return false
        }
        var needsReload: Boolean

        needsReload = (applet != null)
                // Determine whether 'sequence' has changed while appType is test-env
                && ((finAppInfo.appType == FinAppletType.TEMPORARY.value)
                || (finAppInfo.appType == FinAppletType.REMOTE_DEBUG.value)
                || (finAppInfo.appType == FinAppletType.REVIEW.value))
                && (finAppInfo.sequence != applet?.sequence)

        if (!needsReload) {
            // Determine whether 'codeId' has changed while appType is dev-env
            needsReload = applet != null
                    && (finAppInfo.appType == FinAppletType.TRIAL.value
                    || (finAppInfo.appType == FinAppletType.DEVELOPMENT.value))
                    && (finAppInfo.codeId != applet.codeId)
        }

        return needsReload
    }

    private fun loadFromCache(applet: FinApplet, finAppInfo: FinAppInfo) {
        // The custom-content callback gets info built from the cached record rather than from the
        // request, and the call is posted to the UI thread.
        FinAppProcessClient.appletLoadingCallback?.let {
            if (it.shouldShowCustomContent(finAppInfo)) {
                val appInfo = applet.toFinAppInfo()
                activity.runOnUiThread {
                    it.showCustomContent(appInfo, activity, CustomContentHandler())
                }
            }
        }

        // Loading is flagged before prepare starts, so the indicator is already on while the state
        // machine prepares the cached resources.
        delegate.setLoading(true)
        // Start preparing resource for following loading
        loader.startAppletPrepare(finAppInfo, applet, finAppletEventCallback)
    }

     private fun loadEncrypted(finAppInfo: FinAppInfo) {
        loadCryptOrDirect(finAppInfo, true)
    }

     /**
      * Unlike loadCryptOrDirect, the uncached path here has a single exit, startFrameworkLoad,
      * whatever the applet's type.
      */
     private fun loadNormalApplet(finAppInfo: FinAppInfo) {
        // Find target applet at cache
        val applet = runtime.findExistingApplet(finAppInfo.appId, finAppInfo.appType)
        if (applet != null && !needsReload(applet, finAppInfo)) {
            FLog.d(TAG, "loadNormalDownloadApplet, load with cache")
            loadFromCache(applet, finAppInfo)
        } else {
            FLog.d(TAG, "loadNormalDownloadApplet, load without cache")
            // Start loading resource from framework
            loader.startFrameworkLoad(finAppInfo, finAppletEventCallback)
        }
    }

    /**
     * An empty subclass that in this file only supplies a fresh handler to each showCustomContent
     * call.
     */
    class CustomContentHandler : FinAppProcessClient.AppletCustomContentHandler()
}
