/*
 * Exposes a compass to applets. startCompass registers the accelerometer and magnetic sensors
 * through CompassHandler when both exist, then installs a listener that forwards each heading and
 * its accuracy as an onCompassChange event. enableCompass must be called with true before any
 * heading is forwarded. stopCompass releases the sensors and the listener, and the pause and
 * resume hooks only act on a handler that has already been created.
 */
package com.syvonix.lib.applet.api.system

import android.app.Activity
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import org.json.JSONObject

class CompassApi(val mActivity: Activity) : BaseApi(mActivity) {
    private val compassHandlerLazy = lazy { CompassHandler(mActivity) }
    private val compassHandler: CompassHandler by compassHandlerLazy

    override fun apis(): Array<out String> {
        return arrayOf("startCompass", "stopCompass", "enableCompass")
    }

    /**
     * No parameters are read here, so the sensors always use the normal delay.
     */
    private fun startCompass(callback: ICallback) {
        if (compassHandler.isAvailable()) {
            compassHandler.start()
            subscribe()
            callback.onSuccess(null)
        } else {
            callback.onFail()
        }
    }

    fun subscribe() {
        compassHandler.setListener(object : CompassHandler.CompassListener {
            // angle is in degrees clockwise from north, from 0 to 360. accuracy is the last label
            // set by onAccuracyChanged and stays empty until the first report.
            override fun onChanged(angle: Double, accuracy: String) {
                val result = JSONObject()
                result.put("direction", angle)
                result.put("accuracy", accuracy)
                (context as FinAppHomeActivity).subscribeHandler("onCompassChange", result.toString(), 0, null)
            }
        })
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        FLog.d("InnerApi", "event: $event")
        when (event) {
            "startCompass" -> startCompass(callback)
            "enableCompass" -> compassHandler.setEnabled(param.optBoolean("enable"))
            "stopCompass" -> { compassHandler.release(); callback.onSuccess(null) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (compassHandlerLazy.isInitialized()) {
            compassHandler.release()
        }
    }

    override fun onPause() {
        super.onPause()
        if (compassHandlerLazy.isInitialized()) {
            compassHandler.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        if (compassHandlerLazy.isInitialized()) {
            compassHandler.resume()
        }
    }

}
