package com.syvonix.lib.applet.main

import android.content.pm.ActivityInfo
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** Mini-game settings of one applet screen, e.g. the orientation game.json or the game asks for. */
class GameManager private constructor(private val activity: FinAppHomeActivity) {

    /** "portrait", "landscape", "landscapeLeft" or "landscapeRight"; anything else keeps portrait. */
    fun setDeviceOrientation(value: String?) {
        activity.requestedOrientation = when (value) {
            "landscape" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            "landscapeLeft" -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            "landscapeRight" -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    companion object {
        private val managers = WeakHashMap<FinAppHomeActivity, WeakReference<GameManager>>()

        @JvmStatic
        @Synchronized
        fun get(activity: FinAppHomeActivity): GameManager =
            managers[activity]?.get() ?: GameManager(activity).also { managers[activity] = WeakReference(it) }
    }
}
