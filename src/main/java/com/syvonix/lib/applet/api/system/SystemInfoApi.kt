/*
 * Answers system, device, window and authorization queries for applet code, and opens two system
 * settings screens. Data comes from a lazily created SystemInfoHandler. The synchronous getters
 * stamp an errMsg of the form "<api>:ok" into the returned JSON and stringify it. The callback
 * getters pass the handler's object on unchanged. Any failure on the synchronous side ends as a
 * null return rather than a thrown exception.
 */
package com.syvonix.lib.applet.api.system

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.syvonix.lib.applet.api.SyncApi
import com.syvonix.lib.applet.api.cancelAsFail
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject

class SystemInfoApi(activity: FinAppHomeActivity) : SyncApi(activity) {

    companion object {
        private const val GET_SYSTEM_INFO = "getSystemInfo"
        private const val GET_SYSTEM_INFO_SYNC = "getSystemInfoSync"
        private const val GET_SYSTEM_SETTING = "getSystemSetting"
        private const val GET_DEVICE_INFO = "getDeviceInfo"
        private const val GET_APP_BASE_INFO = "getAppBaseInfo"
        private const val GET_RENDERER_USER_AGENT = "getRendererUserAgent"
        private const val GET_WINDOW_INFO = "getWindowInfo"
        private const val OPEN_APP_AUTHORIZE_SETTING = "openAppAuthorizeSetting"
        private const val OPEN_SYSTEM_BLUETOOTH_SETTING = "openSystemBluetoothSetting"
        private const val GET_APP_AUTHORIZE_SETTING = "getAppAuthorizeSetting"
    }

    /**
     * Built on first access, so constructing this API does not yet create the handler. The
     * activity is captured from the constructor.
     */
    val systemInfoHandler by lazy {
        SystemInfoHandler(activity)
    }

    override fun apis(): Array<String> {
        return arrayOf(
                GET_SYSTEM_INFO,
                GET_SYSTEM_INFO_SYNC,
                GET_SYSTEM_SETTING,
                GET_DEVICE_INFO,
                GET_APP_BASE_INFO,
                GET_RENDERER_USER_AGENT,
                GET_WINDOW_INFO,
                OPEN_APP_AUTHORIZE_SETTING,
                OPEN_SYSTEM_BLUETOOTH_SETTING,
                GET_APP_AUTHORIZE_SETTING
        )
    }

    /**
     * Only four events are handled here. Any other event reaches no branch, and the callback is
     * not called.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            GET_RENDERER_USER_AGENT -> getRendererUserAgent(callback)
            GET_SYSTEM_INFO -> getSystemInfo(callback)
            OPEN_APP_AUTHORIZE_SETTING -> openAppAuthorizeSetting(callback)
            OPEN_SYSTEM_BLUETOOTH_SETTING -> openSystemBluetoothSetting(callback)
        }
    }

    /**
     * getRendererUserAgent is served on both paths: here it returns a string, while in the
     * callback invoke it reports through the callback.
     */
    override fun invoke(event: String, param: JSONObject): String? {
        return when (event) {
            GET_SYSTEM_INFO_SYNC -> getSystemInfoSync()
            GET_APP_BASE_INFO -> getAppBaseInfo()
            GET_RENDERER_USER_AGENT -> getRendererUserAgentSync()
            GET_SYSTEM_SETTING -> getSystemSetting()
            GET_DEVICE_INFO -> getDeviceInfo()
            GET_WINDOW_INFO -> getWindowInfo()
            GET_APP_AUTHORIZE_SETTING -> getAppAuthorizeSetting()
            else -> null
        }
    }

    /**
     * A null result ends through cancelAsFail. Otherwise the handler's object is sent as it is,
     * without the errMsg field that the sync version adds.
     */
    fun getSystemInfo(callback: ICallback) {
        val systemInfo = systemInfoHandler.getSystemInfo()
        if (systemInfo == null) {
            callback.cancelAsFail()
            return
        }

        callback.onSuccess(systemInfo)
    }

    /**
     * Anything the handler throws is printed and turned into a null return.
     */
    fun getSystemInfoSync(): String? {
        return try {
            val systemInfo = systemInfoHandler.getSystemInfo()
            // The safe calls cover both put and toString(), so a null result gives a null return.
            systemInfo?.put("errMsg", "getSystemInfoSync:ok")?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getSystemSetting(): String? {
        return try {
            val systemSetting = systemInfoHandler.getSystemSetting()
            systemSetting?.put("errMsg", "getSystemSetting:ok")?.toString()
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    fun getDeviceInfo(): String? {
        return try {
            val deviceInfo = systemInfoHandler.getDeviceInfo()
            deviceInfo?.put("errMsg", "getDeviceInfo:ok")?.toString()
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    fun getAppBaseInfo(): String? {
        return try {
            val appBaseInfo = systemInfoHandler.getAppBaseInfo()
            appBaseInfo?.put("errMsg", "getAppBaseInfo:ok")?.toString()
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    fun getWindowInfo(): String? {
        return try {
            val windowInfo = systemInfoHandler.getWindowInfo()
            windowInfo?.put("errMsg", "getWindowInfo:ok")?.toString()
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    /**
     * A null user agent is reported with onFail, not with cancelAsFail as in getSystemInfo.
     */
    fun getRendererUserAgent(callback: ICallback) {
        val userAgent = systemInfoHandler.getUserAgent()
        if (userAgent == null) {
            callback.onFail()
        } else {
            callback.onSuccess(userAgent)
        }
    }

    fun getRendererUserAgentSync(): String? {
        return try {
            val userAgent = systemInfoHandler.getUserAgent()
            userAgent?.put("errMsg", "getRendererUserAgent:ok")?.toString()
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    /**
     * Opens this app's details page in system settings through a package URI built from
     * context.packageName. Success is reported as soon as startActivity returns. Any exception
     * while building or starting the intent reports onFail instead.
     */
    fun openAppAuthorizeSetting(callback: ICallback) {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
            callback.startActivity(intent)
        } catch (e: Exception) {
            callback.onFail()
            return
        }
        callback.onSuccess(null)
    }

    /**
     * Success is reported right after startActivity returns. There is no catch here, so an
     * exception from startActivity propagates to the caller.
     */
    fun openSystemBluetoothSetting(callback: ICallback) {
        val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
        callback.startActivity(intent)
        callback.onSuccess(null)
    }

    /**
     * Uses the same errMsg stamping and null-on-error rule as the other sync getters, applied to
     * the authorization settings.
     */
    fun getAppAuthorizeSetting(): String? {
        return try {
            systemInfoHandler.getAuthorizeSetting()?.put("errMsg", "getAppAuthorizeSetting:ok")?.toString()
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

}
