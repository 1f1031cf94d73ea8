/*
 * Streams device orientation angles from the rotation vector sensor to the applet host as
 * onDeviceMotionChange events. Requests arrive through invoke: startDeviceMotionListening
 * registers this object with the SensorManager, enableDeviceMotion switches whether readings
 * become events, and stopDeviceMotionListening unregisters. Registration (enabled) and reporting
 * (enableReporting) are separate flags, so readings can reach onSensorChanged and still be dropped
 * until reporting is switched on. Pause and resume drop and restore the registration but keep both
 * flags.
 */
package com.syvonix.lib.applet.api.system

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

class DeviceMotionApi(context: Context) : BaseApi(context), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    /**
     * True only between a successful start and the next stop; it guards against double
     * registration and tells onResume whether to register again.
     */
    private var enabled: Boolean = false
    /**
     * Set only by enableDeviceMotion; while false, sensor callbacks return before any conversion.
     */
    private var enableReporting: Boolean = false
    /**
     * Kept so onResume can register again at the rate chosen by the last start.
     */
    private var sensorDelay = SensorManager.SENSOR_DELAY_NORMAL
    /**
     * Reused buffers for every reading: a 3x3 rotation matrix and the azimuth, pitch and roll
     * produced from it.
     */
    private val rotationMatrix: FloatArray = FloatArray(9)
    private val orientationAngles: FloatArray = FloatArray(3)

    override fun apis(): Array<String> {
        return arrayOf(
            "enableDeviceMotion",
            "startDeviceMotionListening",
            "stopDeviceMotionListening"
        )
    }

    /**
     * An event name not in the list matches no branch, so its callback is never invoked.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            "enableDeviceMotion" -> {
                setEnable(event, param, callback)
            }

            "startDeviceMotionListening" -> {
                startListening(event, param, callback)
            }

            "stopDeviceMotionListening" -> {
                stopListening(event, param, callback)
            }
        }
    }

    private fun setEnable(event: String, param: JSONObject, callback: ICallback) {
        // A missing "enable" key reads as false, which turns reporting off.
        enableReporting = param.optBoolean("enable")
        callback.onSuccess(apiOk(event))
    }

    private fun stopListening(event: String, param: JSONObject, callback: ICallback) {
        if (enabled) {
            sensorManager?.unregisterListener(this)
            enabled = false
            callback.onSuccess(apiOk(event))
        } else {
            callback.onFail(apiFail(event, "fail to disable, not enable?"))
        }
    }

    /**
     * A second start while registered fails rather than re-registering; stop must come first.
     */
    private fun startListening(event: String, param: JSONObject, callback: ICallback) {
        if (!enabled) {
            if (sensorManager == null) {
                sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            }

            if (sensor == null) {
                // The sensor is looked up once and cached; if the device has none it stays null
                // and is looked up again on the next start.
                sensor = (sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
            }

            var interval = param.optString("interval")
            // "game" and "ui" pick the faster rates; any other value, or none, falls back to the
            // normal rate.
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
            // A null manager yields null, which also counts as failure, so enabled stays false and
            // the caller gets the error.
            if (sensorManager?.registerListener(this, sensor, sensorDelay) != true) {
                callback.onFail(apiFail(event, "fail to enable, no rotation vector sensor?"))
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

    /**
     * The listener is removed on pause without clearing enabled, so onResume can restore it.
     */
    override fun onPause() {
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (enabled) {
            sensorManager?.registerListener(this, sensor, sensorDelay)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (!enableReporting) {
            return
        }
        // The rotation vector values become a rotation matrix, and the matrix becomes azimuth,
        // pitch and roll in radians.
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        SensorManager.getOrientation(rotationMatrix, orientationAngles)

        val alpha = Math.toDegrees(orientationAngles[0].toDouble())
        val beta = Math.toDegrees(orientationAngles[1].toDouble())
        val gamma = Math.toDegrees(orientationAngles[2].toDouble())

        // Check angular range and convert if needed
        val absoluteAlpha = if (alpha < 0) {
            // Azimuth is moved into 0 to 360, e.g. -90 becomes 270.
            alpha + 360
        } else alpha
        // Pitch and roll are kept within -180 to 180, e.g. 190 would become -170.
        val absoluteBeta = if (beta >= 180) {
            beta - 360
        } else if (beta < -180) {
            beta + 360
        } else beta
        val absoluteGamma = if (gamma >= 180) {
            gamma - 360
        } else if (gamma < -180) {
            gamma + 360
        } else gamma

        val json = JSONObject()
        json.put("alpha", absoluteAlpha)
        json.put("beta", absoluteBeta)
        // Roll is sent with its sign flipped, so 30 degrees is reported as -30.
        json.put("gamma", absoluteGamma * -1)
        // Events go out only when the context is a FinAppHomeActivity; otherwise the reading is
        // dropped.
        val activity = context as? FinAppHomeActivity
        activity?.subscribeHandler("onDeviceMotionChange", json.toString(), 0, null)

    }

}
