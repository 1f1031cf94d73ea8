/*
 * Handles the startRemoteDebugMiniProgram call by opening an applet from the qrCode parameter,
 * using an AppletNavigateModuleHandler that is built lazily. If the host activity is not yet
 * resumed, the code is kept in pendingQrCode. onResume then posts a RemoteDebugTask to the main
 * thread handler, and that task does the same navigation. onDestroy drops any code still waiting.
 */
package com.syvonix.lib.applet.api.debug

import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.applet.AppletNavigateModuleHandler
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.lifecycle.LifecycleRegistry
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.support.MainThreadHandler
import org.json.JSONObject

class RemoteDebugApi(private val activity: FinAppHomeActivity, apiListener: ApiListener) : BaseApi(activity) {

    /**
     * The handler is built on first use, so a call rejected for an empty qrCode never creates it.
     */
    private val appletNavigateModuleHandler by lazy {
        AppletNavigateModuleHandler(activity, apiListener)
    }

    override fun apis(): Array<out String> {
        return arrayOf("startRemoteDebugMiniProgram")
    }

    override fun onDestroy() {
        pendingQrCode = null
    }

    /**
     * This holds at most one deferred code, so a second request made while not resumed replaces
     * the first.
     */
    private var pendingQrCode: String? = null

    override fun onResume() {
        // The code is copied and cleared before posting, so each stored code is navigated to once
        // even if onResume runs again before the delayed task.
        val code = pendingQrCode
        if (code != null) {
            pendingQrCode = null
            MainThreadHandler.getInstance().postDelayed(RemoteDebugTask(code, this), 500)
        }
    }

    private class RemoteDebugTask(
        private val qrCode: String,
        private val api: RemoteDebugApi
    ) : Runnable {
        override fun run() {
            api.appletNavigateModuleHandler.navigateToAppletFromQrCode(qrCode, null)
        }
    }

    private fun startRemoteDebug(
        event: String,
        param: JSONObject,
        callback: ICallback
    ) {
        val qrCode = param.optString("qrCode")
        // optString yields an empty string when qrCode is missing, so a missing key and an empty
        // value both fail here.
        if (qrCode.isEmpty()) {
            callback.onFail(apiFail(event))
            return
        }

        val resumed = activity.lifecycleRegistry.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)
        if (!resumed) {
            pendingQrCode = qrCode
            return
        }

        appletNavigateModuleHandler.navigateToAppletFromQrCode(qrCode, null)
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            "startRemoteDebugMiniProgram" -> startRemoteDebug(event, param, callback)
        }
    }

}
