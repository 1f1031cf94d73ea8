/*
 * Each running applet implements these calls, and AppletServerService stores the implementation in
 * AppletIpcManager keyed by its getAppId(), so one appId maps to at most one callback at a time.
 * The host then calls into the applet through AppletIpcManager.withAppletProcess, which takes its
 * onMissing branch when no callback is stored.
 */
package com.syvonix.lib.applet.ipc

import android.os.Binder

/** The calls the host makes into a running applet. */
interface FinAppAidlCallback {
    fun closeApplet(finAppProcess: AppProcess)
    fun reportEvent(finAppProcess: AppProcess, eventId: String, data: String)
    fun serviceEvaluateJavascript(finAppProcess: AppProcess, js: String, callback: ApiResultCallback)
    fun onNavigateBackApp(finAppProcess: AppProcess, appId: String, result: String)
    fun killDuplicateApplet(finAppProcess: AppProcess)
    fun getCurrentWebViewURL(finAppProcess: AppProcess, callback: ApiResultCallback)
    fun capturePicture(finAppProcess: AppProcess, isFullScreen: Boolean, callback: BooleanResultCallback)
    fun getPerformanceList(callback: ApiResultCallback)
    fun setUserId(userId: String?)
    fun moveTaskToFront()
    fun getFinAppInfo(): String?
    fun ifLoadingStatusMoveTaskToFront(appId: String?): Boolean
    fun callMainProcess(finAppProcess: AppProcess, name: String, params: String?, callback: ApiResultCallback?)
    fun syncApp()
    fun serviceSubscribeCallbackHandler(finAppProcess: AppProcess, subscribesJson: String?, params: String?, webViewId: Int, callback: ApiResultCallback)
    /**
     * Read again on unregister, so it must return the same id as at registration for the removal
     * to hit.
     */
    fun getAppId(): String
    fun getPid(): Int
    fun webSubscribeCallbackHandler(finAppProcess: AppProcess, subscribesJson: String?, params: String?, webViewId: Int, callback: ApiResultCallback)
    fun checkWebViewState(param: String?): Boolean
    /**
     * AppletIpcManager.sendPerformanceEvent passes its phase here as event.
     */
    fun tracePerformance(event: String, params: String)
    fun showGlobalTip(title: String, icon: String)

    /** The applet's side of the connection; host and applets share the process, so it is a local binder. */
    abstract class FinAppAidlCallbackStub : Binder(), FinAppAidlCallback
}
