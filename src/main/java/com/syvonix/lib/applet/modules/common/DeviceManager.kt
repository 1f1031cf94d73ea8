package com.syvonix.lib.applet.modules.common

import android.content.Context
import java.util.UUID

/** The engine's device id: made once and kept in the engine's preferences. */
class DeviceManager(context: Context) {

    private val prefs = context.applicationContext.getSharedPreferences("fin_applet_device", Context.MODE_PRIVATE)

    fun getDeviceId(): String {
        prefs.getString("deviceId", null)?.let { return it }
        val id = UUID.randomUUID().toString().replace("-", "")
        prefs.edit().putString("deviceId", id).apply()
        return id
    }

    fun deviceId(): String = getDeviceId()
}
