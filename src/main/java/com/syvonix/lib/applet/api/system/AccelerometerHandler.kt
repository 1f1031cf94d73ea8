/*
 * Wraps the default accelerometer as a SensorEventListener. start chooses a delay and registers
 * the sensor, and stop and resume unregister and re-register it around pauses. release removes
 * both the registration and the listener. Readings reach the listener only after setEnabled(true),
 * and each axis is divided by ten.
 */
package com.syvonix.lib.applet.api.system

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class AccelerometerHandler(private val mActivity: Activity) : SensorEventListener {
    private val sensorManager = mActivity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private var listener: AccelerometerListener? = null
    private var enabled = false
    /**
     * This is set only by stop, and resume re-registers only when it is true, so resuming before
     * start or after release does nothing.
     */
    private var suspended = false
    private var sensorDelay = SensorManager.SENSOR_DELAY_NORMAL

    fun setListener(listener: AccelerometerListener) {
        this.listener = listener
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isAvailable(): Boolean {
        return sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
    }

    /**
     * Unrecognised strings, including an empty one, fall back to SENSOR_DELAY_NORMAL.
     */
    fun setDelay(type: String) {
        when (type) {
            "game" -> sensorDelay = SensorManager.SENSOR_DELAY_GAME
            "ui" -> sensorDelay = SensorManager.SENSOR_DELAY_UI
            "normal" -> sensorDelay = SensorManager.SENSOR_DELAY_NORMAL
            else -> sensorDelay = SensorManager.SENSOR_DELAY_NORMAL
        }
    }

    fun start(type: String) {
        setDelay(type)
        registerSensor()
    }

    private fun registerSensor() {
        // 重新注册时先取消一下已有的注册，避免重复注册
        sensorManager?.unregisterListener(this)
        sensorManager?.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), sensorDelay)
        suspended = false
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        suspended = true
    }

    fun resume() {
        if (suspended) {
            registerSensor()
        }
    }

    fun release() {
        stop()
        // Clearing suspended after stop keeps a later resume from re-registering a released
        // handler.
        suspended = false
        listener = null
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (!enabled) return
        // x/y/z 轴数值取十分之一
        val x = event.values?.getOrNull(0) ?: 0f
        val y = event.values?.getOrNull(1) ?: 0f
        val z = event.values?.getOrNull(2) ?: 0f
        listener?.onChanged(x / 10, y / 10, z / 10)
    }

    interface AccelerometerListener {
        fun onChanged(x: Float, y: Float, z: Float)
    }

}
