/*
 * Makes the device vibrate in a short or long pulse on request from applet code, after checking
 * the VIBRATE permission. The Vibrator service is looked up lazily and may be null. In that case
 * both calls still report success without vibrating.
 */
package com.syvonix.lib.applet.api.system

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.unauthorized
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.permission.isPermissionGranted
import org.json.JSONObject

class VibrateApi(val mActivity: Activity) : BaseApi(mActivity) {

    companion object {
        const val API_VIBRATE_SHORT = "vibrateShort"
        const val API_VIBRATE_LONG = "vibrateLong"
    }

    /**
     * Null if the service lookup throws or does not return a Vibrator.
     */
    val vibrator: Vibrator? by lazy {
        try {
            mActivity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    override fun apis(): Array<String> {
        return arrayOf(API_VIBRATE_SHORT, API_VIBRATE_LONG)
    }

    /**
     * Events other than the two listed here get no callback.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            API_VIBRATE_SHORT -> vibrateShort(param, callback)
            API_VIBRATE_LONG -> vibrateLong(param, callback)
        }
    }

    @SuppressLint("MissingPermission")
    fun vibrateShort(param: JSONObject, callback: ICallback) {
        // Without the permission, the call ends through unauthorized and no vibration is
        // attempted.
        if (!isPermissionGranted(context, Manifest.permission.VIBRATE)) {
            callback.unauthorized(API_VIBRATE_SHORT, Manifest.permission.VIBRATE)
            return
        }

        // VibrationEffect exists from API 26. Older devices fall back to a plain 150 ms vibrate
        // that ignores the type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrateType = param.optString("type")
            FLog.d("InnerApi", "vibrateShort $vibrateType")
            // Maps type to an amplitude in the 1–255 range. For example, "medium" gives 170 for
            // 150 ms. An unknown or missing type gives -1, which is
            // VibrationEffect.DEFAULT_AMPLITUDE.
            val type = when (vibrateType) {
                "heavy" -> {
                    255
                }
                "medium" -> {
                    170
                }
                "light" -> {
                    85
                }
                else -> {
                    -1
                }
            }
            vibrator?.vibrate(VibrationEffect.createOneShot(150L, type))
        } else {
            vibrator?.vibrate(150L)
        }
        callback.onSuccess(null)
    }

    @SuppressLint("MissingPermission")
    fun vibrateLong(param: JSONObject, callback: ICallback) {
        if (!isPermissionGranted(context, Manifest.permission.VIBRATE)) {
            callback.unauthorized(API_VIBRATE_LONG, Manifest.permission.VIBRATE)
            return
        }

        // Always 400 ms at the default amplitude; param is not read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(400L, -1))
        } else {
            vibrator?.vibrate(400L)
        }
        callback.onSuccess(null)
    }

}
