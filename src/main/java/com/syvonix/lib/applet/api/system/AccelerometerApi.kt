/*
 * Exposes accelerometer readings to applets. startAccelerometer picks a sampling rate and
 * registers the sensor through AccelerometerHandler, then installs a listener that forwards each
 * reading as an onAccelerometerChange event. enableAccelerometer controls whether readings are
 * forwarded at all. stopAccelerometer releases the sensor and the listener. The pause and resume
 * hooks unregister and re-register the sensor while the host is in the background.
 */
package com.syvonix.lib.applet.api.system

import android.app.Activity
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import org.json.JSONObject

class AccelerometerApi(val mActivity: Activity) : BaseApi(mActivity) {
    /**
     * The Lazy is kept as a separate object so the lifecycle hooks can check isInitialized and
     * skip work, rather than create a handler just to stop it.
     */
    private val accelerometerHandlerLazy = lazy { AccelerometerHandler(mActivity) }
    private val accelerometerHandler: AccelerometerHandler by accelerometerHandlerLazy

    override fun apis(): Array<out String> {
        return arrayOf("startAccelerometer", "stopAccelerometer", "enableAccelerometer")
    }

    private fun startAccelerometer(param: JSONObject, callback: ICallback) {
        if (accelerometerHandler.isAvailable()) {
            // optString returns an empty string for a missing key, and setDelay maps that, like
            // any unknown value, to the normal rate.
            val interval = param.optString("interval") ?: "normal"
            accelerometerHandler.start(interval)
            subscribe()
            callback.onSuccess(null)
        } else {
            callback.onFail()
        }
    }

    fun subscribe() {
        // Each call replaces the previous listener, so repeated starts do not send duplicate
        // events.
        accelerometerHandler.setListener(object : AccelerometerHandler.AccelerometerListener {
            override fun onChanged(x: Float, y: Float, z: Float) {
                val result = JSONObject()
                result.put("x", x)
                result.put("y", y)
                result.put("z", z)
                (context as FinAppHomeActivity).subscribeHandler("onAccelerometerChange", result.toString(), 0, null)
            }
        })
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        FLog.d("InnerApi", "event: $event")
        when (event) {
            "startAccelerometer" -> startAccelerometer(param, callback)
            "enableAccelerometer" -> accelerometerHandler.setEnabled(param.optBoolean("enable"))
            "stopAccelerometer" -> {
                // Release also clears the listener and the suspended flag, so a later onResume
                // does not re-register until startAccelerometer runs again.
                accelerometerHandler.release()
                callback.onSuccess(null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (accelerometerHandlerLazy.isInitialized()) {
            accelerometerHandler.release()
        }
    }

    override fun onPause() {
        super.onPause()
        if (accelerometerHandlerLazy.isInitialized()) {
            accelerometerHandler.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        if (accelerometerHandlerLazy.isInitialized()) {
            accelerometerHandler.resume()
        }
    }

}
