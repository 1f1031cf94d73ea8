/*
 * Streams raw gyroscope readings to the applet host as onGyroscopeChange events with x, y and z
 * values. Requests come through invoke: startGyroscope registers this object with the
 * SensorManager at a chosen rate, enableGyroscope switches whether readings are forwarded, and
 * stopGyroscope unregisters. Registration (enabled) and reporting (enableReporting) are
 * independent, so a started sensor sends nothing until reporting is switched on. Pause removes the
 * registration and resume restores it only while enabled is still true.
 */
package com.syvonix.lib.applet.api.system

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject

class GyroscopeApi(mActivity: Activity) : BaseApi(mActivity), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    /**
     * True only after a successful start and until stop; onResume reads it to decide whether to
     * register again.
     */
    private var enabled: Boolean = false
    /**
     * Changed only through enableGyroscope; a missing "enable" key sets it to false.
     */
    private var enableReporting: Boolean = false
    /**
     * Remembers the last requested rate so onResume registers at the same rate.
     */
    private var sensorDelay = SensorManager.SENSOR_DELAY_NORMAL

    override fun apis(): Array<String> {
        return arrayOf(
            "startGyroscope",
            "stopGyroscope",
            "enableGyroscope"
        )
    }

    /**
     * Unknown event names fall through without any callback.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            "enableGyroscope" -> {
                setEnable(event, param, callback)
            }
            "startGyroscope" -> {
                startListening(event, param, callback)
            }
            "stopGyroscope" -> {
                stopListening(event, param, callback)
            }
        }
    }

    private fun setEnable(event: String, param: JSONObject, callback: ICallback) {
        enableReporting = param.optBoolean("enable")
        callback.onSuccess(apiOk(event))
    }

    /**
     * Stopping when not started reports failure instead of succeeding silently.
     */
    private fun stopListening(event: String, param: JSONObject, callback: ICallback) {
        if (enabled) {
            sensorManager?.unregisterListener(this)
            enabled = false
            callback.onSuccess(apiOk(event))
        } else {
            callback.onFail(apiFail(event, "fail to disable, not enable?"))
        }
    }

    private fun startListening(event: String, param: JSONObject, callback: ICallback) {
        // A start while already registered is refused, so the listener is never added twice
        // through this path.
        if (!enabled) {
            if (sensorManager == null) {
                sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            }

            if (sensor == null) {
                // Resolved once and cached; a device without a gyroscope leaves it null, and the
                // lookup repeats on later starts.
                sensor = (sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE))
            }

            var interval = param.optString("interval")
            // "game" and "ui" choose faster delivery; anything else, including no interval, uses
            // the normal rate.
            sensorDelay = when {
                interval == "game" -> {
                    SensorManager.SENSOR_DELAY_GAME
                }
                interval == "ui" -> {
                    SensorManager.SENSOR_DELAY_UI
                }
                else -> {
                    SensorManager.SENSOR_DELAY_NORMAL
                }
            }

            // Both a null manager and a refused registration land here, leaving enabled false.
            if (sensorManager?.registerListener(this, sensor, sensorDelay) != true) {
                callback.onFail(apiFail(event, "fail to enable, no gyroscope?"))
                return
            }
            enabled = true
            callback.onSuccess(apiOk(event))
        } else {
            callback.onFail(apiFail(event, "has enable, should stop pre operation"))
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onPause() {
        // Only the registration is dropped; enabled is kept so onResume can restore it.
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (enabled) {
            sensorManager?.registerListener(this, sensor, sensorDelay)
        }
    }

    /**
     * Readings arriving while reporting is off are discarded before any JSON is built.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (!enableReporting) {
            return
        }
        val json = JSONObject()
        // The first three values of the gyroscope event are the rotation rates around the device's
        // x, y and z axes.
        json.put("x", event.values[0])
        json.put("y", event.values[1])
        json.put("z", event.values[2])
        // Readings are forwarded only when the context is a FinAppHomeActivity.
        val activity = context as? FinAppHomeActivity
        activity?.subscribeHandler("onGyroscopeChange", json.toString(), 0, null)
    }
}
