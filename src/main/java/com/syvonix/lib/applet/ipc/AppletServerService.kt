/*
 * Applet callbacks are stored in AppletIpcManager under the appId each callback reports, which is
 * how the host later reaches a running applet. Process records from setAppProcess go into a
 * per-appId map, and killProcess clears an entry after the applet's screens are closed. Open
 * requests go to FinAppClient.appletApiManager.startApplet, with answer() turning the loader's
 * success and error into the applet's ApiResultCallback. Lifecycle reports are only logged, while
 * user profile, JSSDK config and menu clicks are answered with failure code -1.
 */
package com.syvonix.lib.applet.ipc

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.IBinder
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.main.FinAppBaseActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest
import org.json.JSONObject

/**
 * The host's side of the applet connection, bound by the applet screens with the action
 * `<package>.action.APP_AIDL_SERVER`. Host and applets share the process, so the binder is the
 * [AidlServerApi.Stub] itself: applets register their callbacks, report their state and ask the
 * host to open or close applets through [FinAppClient].
 */
class AppletServerService : Service() {

    /**
     * Keyed by appId, which may be null; a second record for the same appId replaces the first.
     * Both writers lock on this map.
     */
    private val processes = mutableMapOf<String?, AppProcess>()

    private val server = object : AidlServerApi.Stub() {
        // Registering the same appId again replaces the stored callback; unregistering removes by
        // appId alone.
        override fun registerListener(callback: FinAppAidlCallback) = AppletIpcManager.register(callback.getAppId(), callback)

        override fun unregisterListener(callback: FinAppAidlCallback) = AppletIpcManager.unregister(callback.getAppId())

        /** No custom animations: the platform's own transitions. */
        override fun getActivityTransitionAnim(): Map<String, Any?> = mapOf(
            FinAppBaseActivity.MAP_KEY_TO_FRONT_ENTER_ANIM to 0,
            FinAppBaseActivity.MAP_KEY_TO_FRONT_EXIT_ANIM to 0,
            FinAppBaseActivity.MAP_KEY_TO_BACK_ENTER_ANIM to 0,
            FinAppBaseActivity.MAP_KEY_TO_BACK_EXIT_ANIM to 0
        )

        /** The host sets no limit on its stores; it needs at least one. */
        override fun isAppStoreNumValid(): Boolean = FinAppClient.finAppConfig?.finStoreConfigs?.isNotEmpty() == true

        override fun setAppProcess(appProcess: AppProcess) {
            synchronized(processes) { processes[appProcess.appId] = appProcess }
        }

        // Neither id is kept; the service learns about an applet only through setAppProcess.
        override fun bindAppletId(codeId: String?, appId: String?) {}

        override fun onActive(appId: String?) = log("onActive", appId)

        override fun onAppOpen(appId: String?) = log("onAppOpen", appId)

        override fun onAppCreate(appId: String?) = log("onAppCreate", appId)

        override fun onAppInitComplete(appId: String?) = log("onAppInitComplete", appId)

        override fun onAppFailure(appId: String?, code: Int, message: String?) = log("onAppFailure $code $message", appId)

        override fun finishRunningApplet(appId: String?) {
            if (appId != null) FinAppClient.appletApiManager.finishRunningApplet(appId)
        }

        override val sessionId: String?
            get() = FinAppClient.sessionId

        /** The applet runs in the host's process: closing its screens ends it. */
        override fun killProcess(appId: String?) {
            // The screens close first, then the record goes. With a null appId nothing is
            // finished, but a record stored under the null key is still removed.
            finishRunningApplet(appId)
            synchronized(processes) { processes.remove(appId) }
        }

        override fun onKillConfirmed(appId: String?) {}

        override fun onPerformanceEvent(appId: String?, event: String?) {}

        // With no config or no userId the answer is {"userId":""}.
        override fun getUserInfo(callback: ApiResultCallback) {
            callback.onSuccess(JSONObject().put("userId", FinAppClient.finAppConfig?.userId.orEmpty()).toString())
        }

        override fun getUserProfile(appId: String?, appInfo: String?, callback: ApiResultCallback) =
            callback.onFailure(-1, "getUserProfile is not supported by this host")

        // The result text is dropped; going back just closes the applet.
        override fun navigateBackApp(appId: String?, result: String?) = finishRunningApplet(appId)

        // A null code becomes an empty string; params is not passed on.
        override fun navigateToAppByQrCode(qrCode: String?, params: String?, callback: ApiResultCallback) =
            FinAppClient.appletApiManager.startApplet(application, IFinAppletRequest.fromQrCode(qrCode.orEmpty()), answer(callback))

        // Only appId reaches the loader (null becomes empty); apiServer and params are not used.
        override fun navigateToAppWithInfo(apiServer: String?, appId: String?, params: String?, callback: ApiResultCallback) =
            FinAppClient.appletApiManager.startApplet(application, appId.orEmpty(), answer(callback))

        override fun requestJssdkConfig(params: String?, callback: ApiResultCallback) =
            callback.onFailure(-1, "requestJssdkConfig is not supported by this host")

        override fun onRegisteredMoreMenuItemClicked(
            appId: String?, path: String?, menuId: String?, extraData: String?, bitmap: Bitmap?, callback: ApiResultCallback
        ) = callback.onFailure(-1, "no menu item $menuId")
    }

    private fun log(event: String, appId: String?) = FLog.d("AppletServerService", "$event: $appId")

    /**
     * Progress reports are dropped; the callback hears only the final success, or the error code
     * and text.
     */
    private fun answer(callback: ApiResultCallback) = object : FinCallback<String> {
        override fun onSuccess(result: String?) = callback.onSuccess(result)
        override fun onError(code: Int, error: String?) = callback.onFailure(code, error)
        override fun onProgress(status: Int, info: String?) {}
    }

    /**
     * Every bind gets the same stub instance.
     */
    override fun onBind(intent: Intent?): IBinder = server
}
