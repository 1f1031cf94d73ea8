package com.syvonix.lib.applet.api.debug

import android.content.Context

/** Whether the user turned debug mode on for one applet (setEnableDebug), kept across launches. */
class DebugModeStore(context: Context, private val appId: String?) {

    private val prefs = context.getSharedPreferences("fin_applet_debug_mode", Context.MODE_PRIVATE)

    fun isEnabled(): Boolean = prefs.getBoolean(appId.orEmpty(), false)

    fun setEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(appId.orEmpty(), enabled).apply()
    }
}
