package com.syvonix.lib.applet.ipc

import android.graphics.Bitmap
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException

/**
 * The host's side of the applet connection: what applets report to the host and ask of it. The
 * host's service hands out a [Stub]; the applet reaches it through [Stub.asInterface].
 */
interface AidlServerApi : IInterface {
    fun registerListener(callback: FinAppAidlCallback)
    fun unregisterListener(callback: FinAppAidlCallback)
    fun getActivityTransitionAnim(): Map<String, Any?>
    fun isAppStoreNumValid(): Boolean
    fun setAppProcess(appProcess: AppProcess)
    fun bindAppletId(codeId: String?, appId: String?)
    fun onActive(appId: String?)
    fun onAppOpen(appId: String?)
    fun onAppCreate(appId: String?)
    fun onAppInitComplete(appId: String?)
    fun onAppFailure(appId: String?, code: Int, message: String?)
    fun finishRunningApplet(appId: String?)
    /** The host's current session; a new one means the host restarted since the applet opened. */
    val sessionId: String?
    fun killProcess(appId: String?)
    fun onKillConfirmed(appId: String?)
    fun onPerformanceEvent(appId: String?, event: String?)
    @Throws(RemoteException::class)
    fun getUserInfo(callback: ApiResultCallback)
    fun getUserProfile(appId: String?, appInfo: String?, callback: ApiResultCallback)
    fun navigateBackApp(appId: String?, result: String?)

    /** Back to the applet that opened this one ([fromAppId]), handing it [result] (JSON). */
    fun navigateBackApp(appId: String?, result: String?, fromAppId: String?) = navigateBackApp(appId, result)

    /** Opens the applet a QR code names, on behalf of the caller described by callerInfo/callerOptions (JSON). */
    fun navigateToAppByQrCode(qrCode: String?, callerInfo: String?, callerOptions: String?) {}

    /** Opens the applet [info] (JSON from the page) names, on behalf of the caller. */
    fun navigateToAppWithInfo(appId: String?, info: String?, callerInfo: String?, callerOptions: String?) {}

    /** Opens another applet of the default store from this one. */
    fun navigateToApp(
        requestType: String?, appId: String?, startParams: String?, extraData: Map<String, Any>?,
        callerInfo: String?, callerOptions: String?, callback: ApiResultCallback
    ) {
        callback.onFailure(-1, "navigateToApp is not supported by this host")
    }

    /** Opens another applet of the given store from this one ([fromAppId]). */
    fun navigateToAppWithApiServer(
        requestType: String?, apiServer: String?, appId: String?, startParams: String?, fromAppId: String?,
        extraData: Map<String, Any>?, callerInfo: String?, callerOptions: String?, callback: ApiResultCallback
    ) {
        callback.onFailure(-1, "navigateToApp is not supported by this host")
    }
    fun navigateToAppByQrCode(qrCode: String?, params: String?, callback: ApiResultCallback)
    fun navigateToAppWithInfo(apiServer: String?, appId: String?, params: String?, callback: ApiResultCallback)
    fun requestJssdkConfig(params: String?, callback: ApiResultCallback)
    @Throws(RemoteException::class)
    fun onRegisteredMoreMenuItemClicked(
        appId: String?, path: String?, menuId: String?, extraData: String?, bitmap: Bitmap?, callback: ApiResultCallback
    )


    // Report events forwarded from the applet to the host's recorder, fields in the order of the
    // matching EventRecorderApi.report* call. The host's server overrides the ones it records.
    fun recordAccessExceptionEvent(vararg fields: Any?) {}
    fun recordApmMonitorEvent(vararg fields: Any?) {}
    fun recordAppletCloseEvent(vararg fields: Any?) {}
    fun recordAppletHideEvent(vararg fields: Any?) {}
    fun recordAppletLaunchEvent(vararg fields: Any?) {}
    fun recordAppletShareEvent(vararg fields: Any?) {}
    fun recordAppletShowEvent(vararg fields: Any?) {}
    fun recordAppletStartEvent(vararg fields: Any?) {}
    fun recordAppletStartFailEvent(vararg fields: Any?) {}
    fun recordCustomDataEvent(vararg fields: Any?) {}
    fun recordElementClickEvent(vararg fields: Any?) {}
    fun recordPageHideEvent(vararg fields: Any?) {}
    fun recordPageShowEvent(vararg fields: Any?) {}
    fun recordSandboxCrashEvent(vararg fields: Any?) {}

    abstract class Stub : Binder(), AidlServerApi {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.syvonix.lib.applet.ipc.AidlServerApi"

            /** The host's server behind the binder; only a binder from this process can be used. */
            @JvmStatic
            fun asInterface(binder: IBinder?): AidlServerApi =
                binder?.queryLocalInterface(DESCRIPTOR) as? AidlServerApi
                    ?: throw IllegalStateException("the applet server must run in this process")
        }
    }
}
