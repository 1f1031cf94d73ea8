/*
 * Lets applets set and read the host window's brightness, toggle its keep-screen-on flag, and
 * switch screenshot detection on or off. invoke passes each of the four event names to a handler
 * that answers through the callback it was given. Turning on screenshot detection first goes
 * through the applet scope check and a media read permission request, then adds a listener to the
 * shared ScreenShotListenManager that forwards each shot to the applet as onUserCaptureScreen.
 * onDestroy stops that listening.
 */
package com.syvonix.lib.applet.api.system

import android.Manifest
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.disableAuthorized
import com.syvonix.lib.applet.api.unauthorized
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.common.ScreenShotListenManager
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.JsonUtils
import com.syvonix.lib.applet.support.withReadMediaPermission
import org.json.JSONObject

class ScreenApi(private val activity: FinAppHomeActivity) : BaseApi(activity) {

    /**
     * Built from the application context on first use; onDestroy also touches it, which creates it
     * if it was never used.
     */
    private val screenShotListenManager: ScreenShotListenManager by lazy {
        ScreenShotListenManager.getInstance(activity.applicationContext)
    }

    override fun apis(): Array<String> {
        return arrayOf(
            "setScreenBrightness",
            "getScreenBrightness",
            "setKeepScreenOn",
            "enableUserCaptureScreenListener"
        )
    }

    /**
     * Event names outside the four listed get no callback.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            "setScreenBrightness" -> {
                setScreenBrightness(param, callback)
            }
            "getScreenBrightness" -> {
                getScreenBrightness(callback)
            }
            "setKeepScreenOn" -> {
                setKeepScreenOn(param, callback)
            }
            "enableUserCaptureScreenListener" -> {
                setUserCaptureListening(event, param, callback)
            }
        }
    }

    /**
     * An empty parameter object or a missing window fails the call before any change.
     */
    private fun setScreenBrightness(param: JSONObject, callback: ICallback) {
        if (JsonUtils.isEmpty(param)) {
            callback.onFail()
            return
        }
        val window = activity.window
        if (null == window) {
            callback.onFail()
            return
        }
        // A missing value defaults to -1.0, which is kept as is; other values are clamped, e.g.
        // -0.5 becomes 0.0 and 1.5 becomes 1.0.
        var brightNess = param.optDouble("value", -1.0)
        brightNess = when {
            brightNess < 0 && brightNess != -1.0 -> 0.0
            brightNess > 1 -> 1.0
            else -> brightNess
        }
        val params: WindowManager.LayoutParams? = window.attributes
        if (params != null) {
            params.screenBrightness = brightNess.toFloat()
        }
        // The attributes are assigned back to the window so the new brightness takes effect.
        window.attributes = params
        callback.onSuccess(null)
    }

    /**
     * A window value of -1 means the system brightness is in use, so the system setting is read
     * and scaled to 0 to 1 instead.
     */
    private fun getScreenBrightness(callback: ICallback) {
        val params: WindowManager.LayoutParams? = activity.window.attributes
        var brightNess: Float

        if (null == params) {
            callback.onFail()
            return
        } else {
            brightNess = params.screenBrightness
            // -1 means the window follows the system brightness
            if (brightNess == -1f) {
                // The divisor is the device's configured maximum but never below 255, e.g. a
                // setting of 128 with maximum 255 gives about 0.5.
                val maxScreenOn = maxOf(getSystemMaxBrightness(), 255)
                val screenBrightness =
                    Settings.System.getFloat(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS)

                brightNess = screenBrightness / maxScreenOn
            }
        }
        try {
            callback.onSuccess(
                JSONObject().put(
                    "value",
                    brightNess
                )
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            callback.onFail()
        }
    }

    private fun stopScreenShotListening(callback: ICallback?) {
        screenShotListenManager.stopListening()
        callback?.onSuccess(null)
    }

    /**
     * Any running listening is stopped before the listener is added and listening starts again.
     */
    private fun startScreenShotListening() {
        stopScreenShotListening(null)
        screenShotListenManager
            .addListener(object : ScreenShotListenManager.ScreenShotListener {
                override fun onScreenShot(shot: String) {
                    FLog.i("ScreenModule", "onShot")
                    // Each detected shot is sent to the applet as an event with an empty JSON
                    // object.
                    activity.subscribeHandler(
                        "onUserCaptureScreen",
                        "{}",
                        0,
                        null
                    )
                }
            })
        screenShotListenManager.startListening()
    }

    private fun setUserCaptureListening(event: String, param: JSONObject, callback: ICallback) {
        // A missing "enable" key counts as false and stops listening.
        if (param.optBoolean("enable")) {
            FLog.i("ScreenModule", "start to listen screen shot")
            requestPermissionAndListen(event, callback)
        } else {
            FLog.i("ScreenModule", "stop to listen screen shot")
            stopScreenShotListening(callback)
        }
    }

    private fun requestPermissionAndListen(event: String, callback: ICallback) {
        // Android 13 and later use READ_MEDIA_IMAGES, earlier versions READ_EXTERNAL_STORAGE.
        val screenShotPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // A null appId becomes an empty string for the scope manager.
        val scopeManagerWrapper = (activity.appContext.appId ?: "").let {
            AppletScopeManager(activity, it)
        }
        // preRequestAuth decides whether the permission may be requested; each outcome is reported
        // back through authResultCallback before the applet's callback runs.
        scopeManagerWrapper.preRequestAuth(
            arrayOf(screenShotPermission)
        ) { needToCheck ->
            if (needToCheck) {
                activity.withReadMediaPermission(
                    permissionSet = 2,
                    onGranted = {
                        FLog.i("ScreenModule", "listen screen shot, granted permission")
                        scopeManagerWrapper.authResultCallback(screenShotPermission, true)
                        startScreenShotListening()
                        callback.onSuccess(null)
                    },
                    onDenied = {
                        FLog.i("ScreenModule", "listen screen shot, denied permission")
                        scopeManagerWrapper.authResultCallback(screenShotPermission, false)
                        callback.unauthorized(event, it)
                    },
                    onDisabledRequest = {
                        FLog.i("ScreenModule", "listen screen shot, disable request permission")
                        scopeManagerWrapper.authResultCallback(screenShotPermission, false)
                        callback.disableAuthorized(event)
                    })
            } else {
                // When the scope check does not allow a request, the denial is recorded and the
                // applet is told authorization is disabled.
                scopeManagerWrapper.authResultCallback(screenShotPermission, false)
                callback.disableAuthorized(event)
            }
        }
    }

    private fun setKeepScreenOn(param: JSONObject, callback: ICallback) {
        if (JsonUtils.isEmpty(param)) {
            callback.onFail()
            return
        }
        val window = activity.window
        if (null == window) {
            callback.onFail()
            return
        }
        // A missing "keepScreenOn" key reads as false and clears the flag.
        if (param.optBoolean("keepScreenOn")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        callback.onSuccess(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopScreenShotListening(null)
    }

    /**
     * Reads the platform's configured maximum brightness by resource name; if it is absent or
     * reading throws, 255 is returned.
     */
    private fun getSystemMaxBrightness(): Int {
        try {
            val systemResources: Resources = Resources.getSystem()
            val resId = systemResources.getIdentifier(
                "config_screenBrightnessSettingMaximum", "integer", "android"
            )
            if (resId != 0) {
                return systemResources.getInteger(resId)
            } else {
                return 255
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 255
    }
}
