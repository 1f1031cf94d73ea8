package com.syvonix.lib.applet.client

import android.app.Activity
import com.syvonix.lib.applet.interfaces.FinCallback

/**
 * The hooks the host sets for the applet side of the engine: its loading screen, the notice that
 * an applet opened, and the calls an applet makes into the host. Host and applets share one
 * process here, so a call "in the main process" is a direct call.
 */
object FinAppProcessClient {

    /** Lets the host show its own content instead of the engine's loading page. */
    interface AppletLoadingCallback {
        fun shouldShowCustomContent(finAppInfo: FinAppInfo): Boolean

        fun showCustomContent(finAppInfo: FinAppInfo, activity: Activity, handler: AppletCustomContentHandler)
    }

    interface AppletOpenCallback {
        fun onAppletOpen(activity: Activity, appId: String?, finAppInfo: FinAppInfo)
    }

    /** Answers an applet's call of a host-registered API. */
    fun interface MainProcessCallHandler {
        fun onMainProcessCall(name: String, params: String?, callback: FinCallback<String>?)
    }

    /** What the host's custom content can do with the loading applet. */
    open class AppletCustomContentHandler {
        open fun onContentShown() {}
    }

    /** The applet side's entry to the host's APIs. */
    class AppletProcessApiManager {
        fun callInMainProcess(name: String, params: String?, callback: FinCallback<String>?) {
            val handler = mainProcessCallHandler
            if (handler == null) {
                callback?.onError(-1, "no handler for $name")
            } else {
                handler.onMainProcessCall(name, params, callback)
            }
        }
    }

    /** Host reactions to applet UI events. */
    open class AppletProcessHandler {
        open fun onNavigationBarMoreButtonClicked(activity: Activity, appId: String): Boolean = false
    }

    @JvmStatic
    @get:JvmName("appletLoadingCallbackValue")
    @set:JvmName("setAppletLoadingCallbackValue")
    var appletLoadingCallback: AppletLoadingCallback? = null

    @JvmStatic
    fun getAppletLoadingCallback(): AppletLoadingCallback? = appletLoadingCallback

    @JvmStatic
    var appletOpenCallback: AppletOpenCallback? = null

    @JvmStatic
    var mainProcessCallHandler: MainProcessCallHandler? = null

    private val apiManager = AppletProcessApiManager()

    private val processHandler = AppletProcessHandler()

    @JvmStatic
    fun getAppletProcessApiManager(): AppletProcessApiManager = apiManager

    @JvmStatic
    fun getAppletProcessHandler(): AppletProcessHandler = processHandler
}
