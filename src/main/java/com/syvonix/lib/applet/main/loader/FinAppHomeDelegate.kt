package com.syvonix.lib.applet.main.loader

import android.content.Intent
import android.webkit.ValueCallback
import com.syvonix.lib.applet.appinfo.AppletDownloader
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.engine.AppServiceView
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.events.EventListener
import com.syvonix.lib.applet.main.state.AppletStateMachine

internal interface FinAppHomeDelegate : OnEventListener {

    fun getEventCallback(): EventListener

    fun setLaunchParams(appPath: String, launchData: String?)

    fun setPageVisible(pageId: String?, visible: Boolean)

    fun setLoading(loading: Boolean)

    fun setErrorState(isActive: Boolean, fromAppId: String)

    fun setMenuVisible(visible: Boolean, fullScreen: Boolean)

    /**
     * Runs action with this delegate once initialised; exceptionAction, when given, is the
     * alternative path.
     */
    fun runIfInitialized(action: ((FinAppHomeDelegate) -> Unit), exceptionAction: (() -> Unit)? = null)

    fun isActive(): Boolean

    fun openApplet(appInfo: FinAppInfo)

    fun setTransparent(transparent: Boolean)

    fun finish()

    fun isCurrentApplet(appInfo: FinAppInfo): Boolean

    fun isFinished(): Boolean

    fun evaluateScript(appId: String?, script: String?, wvId: Int, cb: ValueCallback<String>?)

    fun getRunTime(): AppletDownloader

    /**
     * reportLoadError and reportLoadResult share one signature: a failure flag, numeric code,
     * message and extra text.
     */
    fun reportLoadError(isFailed: Boolean, code: Int, msg: String, extra: String)

    fun getLoader(): AppletStateMachine

    fun reportLoadResult(isFailed: Boolean, code: Int, msg: String, extra: String)

    fun recycle()

    fun isReady(): Boolean

    fun getNavigator(): AppServiceView

    /**
     * time defaults to the call moment, so the timestamp is taken when the event is raised unless
     * a caller passes one.
     */
    fun onFinAppletEvent(
        name: String,
        param: String? = null,
        time: Long = System.currentTimeMillis(),
        areadyCalled: Boolean = false,
        extras: Map<String, Any?>? = null
    )

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: ICallback?)

    fun onResume()

    fun onPause()

    fun onDestroy()

    fun onStart()

    fun onStop()

    fun onNewIntent(intent: Intent)
}
