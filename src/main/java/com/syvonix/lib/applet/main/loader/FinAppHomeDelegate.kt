/*
 * Defines what the home screen needs from the code that runs its applet: lifecycle forwarding,
 * loading and menu toggles, script evaluation and load reporting. Implementers supply the abstract
 * members; the rest are defaults built on them. getLoader, getRuntime and getNavigator back the
 * shorthand properties. The update-check and error defaults each end in reportLoadError or only a
 * log line, so overriding reportLoadError changes what the error defaults show.
 */
package com.syvonix.lib.applet.main.loader

import android.content.Intent
import android.webkit.ValueCallback
import com.syvonix.lib.applet.appinfo.AppletDownloader
import com.syvonix.lib.applet.cache.AppletDatabase
import com.syvonix.lib.applet.cache.AppletDbHelper
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.engine.AppServiceView
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.events.EventListener
import com.syvonix.lib.applet.main.state.AppletStateMachine
import com.syvonix.lib.applet.modules.log.FLog

/**
 * What the applet's home screen asks of the loader that fetches, starts and runs its applet; it
 * also hears the service layer's events.
 */
interface FinAppHomeDelegate : OnEventListener {

    val eventCallback: EventListener

    fun startApplet()

    fun openApplet(finAppInfo: FinAppInfo)

    fun isCurrentApplet(finAppInfo: FinAppInfo): Boolean

    fun isActive(): Boolean

    fun isFinished(): Boolean

    fun isReady(): Boolean

    fun runWhenReady(onNotReady: (() -> Unit)? = null, action: (FinAppHomeDelegate) -> Unit)

    fun getLoader(): AppletStateMachine

    fun getRuntime(): AppletDownloader

    fun getNavigator(): AppServiceView

    fun recycle()

    fun setLoading(isLoading: Boolean)

    fun setLoadingNetwork(isConnected: Boolean, networkType: String)

    fun setPageVisible(pageVisible: String?, show: Boolean)

    fun setMenuVisible(show: Boolean, transparent: Boolean)

    fun setTransparent(transparent: Boolean)

    fun setLaunchParams(appId: String, query: String?)

    fun evaluateScript(eventName: String?, params: String?, webviewId: Int, callback: ValueCallback<String>?)

    fun reportLoadError(hasDownloadedApplet: Boolean, code: Int, title: String, message: String)

    fun reportLoadResult(result: Boolean, code: Int, title: String, msg: String)

    /**
     * Defaults are evaluated per call, so timeStamp is read from the clock at each call that omits
     * it.
     */
    fun onEvent(
        eventName: String,
        data: String? = null,
        timeStamp: Long = System.currentTimeMillis(),
        isSync: Boolean = false,
        args: Map<String, Any?>? = null
    )

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: ICallback?)

    fun onNewIntent(intent: Intent)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()

    // Shorthands the launch states use.

    val appServiceView: AppServiceView
        get() = getNavigator()

    val appletDownloader: AppletDownloader
        get() = getRuntime()

    /**
     * Each shorthand is a getter, so it calls its underlying get method on every access instead of
     * keeping the result.
     */
    val appletStateMachine: AppletStateMachine
        get() = getLoader()

    /**
     * AppletLoadEntry's runtime property calls this spelling, so it has to keep forwarding to
     * getRuntime.
     */
    fun getRunTime(): AppletDownloader = getRuntime()

    /** The local applet records. */
    val database: AppletDbHelper

    /** How the applet was opened, as reported with its launch. */
    val launchSource: String
        get() = "app"

    /** Launch reports go out for released applets only. */
    fun shouldReport(): Boolean = false

    /**
     * Forwards unchanged to setLoadingNetwork, so error and loading network state share one
     * implementation.
     */
    fun setErrorState(isConnected: Boolean, networkType: String) = setLoadingNetwork(isConnected, networkType)

    /**
     * Sends the event with no data or args, and the immediately flag goes into onEvent's isSync
     * slot, true by default.
     */
    fun reportEvent(name: String, timestamp: Long = System.currentTimeMillis(), immediately: Boolean = true) {
        onEvent(name, null, timestamp, immediately, null)
    }

    /**
     * By default this only writes the step type to the debug log, and forceReport has no effect
     * unless an implementer overrides it.
     */
    fun trackLaunchStep(type: String, forceReport: Boolean) {
        FLog.d("FinAppHomeDelegate", "launch step $type")
    }

    // What the update check shows: its errors, the new-version dialog, and that the applet is ready.

    fun showErrorDialog(isUpdateChecker: Boolean, code: Int, title: String, message: String) =
        reportLoadError(false, code, title, message)

    /**
     * Like showErrorDialog, this drops isUpdateChecker and reports hasDownloadedApplet as false
     * whether or not a copy is cached.
     */
    fun showError(isUpdateChecker: Boolean, errorCode: Int, msg: String, errMsg: String) =
        reportLoadError(false, errorCode, msg, errMsg)

    fun showUpdateDialog(isUpdateChecker: Boolean) {
        FLog.d("FinAppHomeDelegate", "new version ready")
    }

    /**
     * The default only logs, so hasUpdate reaches the log and nothing else here.
     */
    fun setAppletReady(isUpdateChecker: Boolean, hasUpdate: Boolean) {
        FLog.d("FinAppHomeDelegate", "applet ready, update=$hasUpdate")
    }

    fun finishReleaseAndReload(step: String, reload: Boolean) {
        FLog.d("FinAppHomeDelegate", "finish $step reload=$reload")
    }
}

