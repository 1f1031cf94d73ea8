package com.syvonix.lib.applet.ipc

import android.graphics.Bitmap
import android.os.Binder
import android.os.IBinder
import android.os.IInterface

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
    fun getUserInfo(callback: ApiResultCallback)
    fun getUserProfile(appId: String?, callback: ApiResultCallback)
    fun navigateBackApp(appId: String?, result: String?)
    fun navigateToAppByQrCode(qrCode: String?, params: String?, callback: ApiResultCallback)
    fun navigateToAppWithInfo(apiServer: String?, appId: String?, params: String?, callback: ApiResultCallback)
    fun requestJssdkConfig(params: String?, callback: ApiResultCallback)
    fun onRegisteredMoreMenuItemClicked(
        appId: String?, path: String?, menuId: String?, extraData: String?, bitmap: Bitmap?, callback: ApiResultCallback
    )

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
