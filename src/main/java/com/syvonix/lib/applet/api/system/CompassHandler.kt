/*
 * Derives a compass heading from the accelerometer and the magnetic field sensor. start registers
 * both sensors at the normal delay, and each event stores the latest vector of its sensor. The two
 * vectors are turned into a rotation matrix and an orientation, and the azimuth goes to the
 * listener in degrees along with the cached accuracy label. stop, resume and release manage
 * registration the same way as the accelerometer handler, and nothing is reported while disabled.
 */
package com.syvonix.lib.applet.api.system

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class CompassHandler(private val mActivity: Activity) : SensorEventListener {
    private val sensorManager = mActivity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private var listener: CompassListener? = null
    private var enabled = false
    private var suspended = false
    /**
     * These hold the latest reading of each sensor. Both start at zero and are replaced by copies,
     * because the framework may reuse an event's values array.
     */
    private var gravity = FloatArray(3)
    private var geomagnetic = FloatArray(3)
    /**
     * This is empty until the first accuracy callback. Callbacks from either sensor overwrite it,
     * so the one reported last wins.
     */
    private var accuracy = ""

    fun setListener(listener: CompassListener) {
        this.listener = listener
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isAvailable(): Boolean {
        // Both sensors are required because the heading combines gravity with the magnetic field.
        return sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null &&
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null
    }

    fun start() {
        // 重新注册时先取消一下已有的注册，避免重复注册
        sensorManager?.unregisterListener(this)
        sensorManager?.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager?.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL)
        suspended = false
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        suspended = true
    }

    fun resume() {
        if (suspended) {
            start()
        }
    }

    fun release() {
        stop()
        suspended = false
        listener = null
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        this.accuracy = when (accuracy) {
            SensorManager.SENSOR_STATUS_UNRELIABLE -> "unreliable"
            SensorManager.SENSOR_STATUS_ACCURACY_LOW -> "low"
            SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> "medium"
            SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> "high"
            SensorManager.SENSOR_STATUS_NO_CONTACT -> "no-contact"
            else -> "unknow"
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (!enabled) return
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                gravity = event.values.clone()
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                geomagnetic = event.values.clone()
            }
        }
        // The matrix is recomputed on every event from either sensor, using the newest stored
        // reading of the other.
        val R = FloatArray(9)
        val values = FloatArray(3)
        // getRotationMatrix returns false when the two vectors cannot define an orientation, for
        // example before both sensors have reported, and then no heading is sent.
        if (!SensorManager.getRotationMatrix(R, null, gravity, geomagnetic)) return
        SensorManager.getOrientation(R, values)
        // android ：磁偏角-180～180
        // 转换为：正北0度 正东90度 正南180° 正西270度
        // android 磁偏角在第0个
        val azimuth = Math.toDegrees(normalizeAngle(values[0].toDouble()))
        listener?.onChanged(azimuth, accuracy)
    }

    private fun normalizeAngle(angle: Double): Double {
        // Negative angles get one full turn added, which maps the range -π to π onto 0 to 2π.
        return if (angle >= 0) {
            angle
        } else {
            2 * Math.PI + angle
        }
    }

    interface CompassListener {
        fun onChanged(angle: Double, accuracy: String)
    }
}
