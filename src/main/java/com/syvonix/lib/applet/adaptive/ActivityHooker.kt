/*
 * One hooker per activity, cached weakly, fans out the activity's configuration changes and the
 * sensor's orientation degrees to registered listeners. The system callbacks are hooked only while
 * there is a listener: the first add registers them and removing the last one unregisters them.
 * The listener list is copied before each dispatch, so a listener may remove itself inside a
 * callback.
 */
package com.syvonix.lib.applet.adaptive

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.view.OrientationEventListener
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Forwards an activity's configuration changes and the device's physical orientation (degrees)
 * to listeners, e.g. a mini-game following device rotation.
 */
class ActivityHooker private constructor(private val activity: Activity) {

    interface ConfigurationListener {
        fun onConfigurationChanged(newConfig: Configuration)
        fun onOrientationChanged(orientation: Int) {}
    }

    private val listeners = mutableListOf<ConfigurationListener>()

    private val componentCallbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            listeners.toList().forEach { it.onConfigurationChanged(newConfig) }
        }

        override fun onLowMemory() {}
    }

    private val orientationListener = object : OrientationEventListener(activity) {
        override fun onOrientationChanged(orientation: Int) {
            // ORIENTATION_UNKNOWN is dropped, so listeners only receive 0-359 degrees.
            if (orientation != ORIENTATION_UNKNOWN) listeners.toList().forEach { it.onOrientationChanged(orientation) }
        }
    }

    fun addListener(listener: ConfigurationListener) {
        if (listeners.isEmpty()) {
            activity.registerComponentCallbacks(componentCallbacks)
            if (orientationListener.canDetectOrientation()) orientationListener.enable()
        }
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: ConfigurationListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            activity.unregisterComponentCallbacks(componentCallbacks)
            orientationListener.disable()
        }
    }

    companion object {
        private val hookers = WeakHashMap<Activity, WeakReference<ActivityHooker>>()

        @JvmStatic
        @Synchronized
        fun get(activity: Activity): ActivityHooker =
            hookers[activity]?.get() ?: ActivityHooker(activity).also { hookers[activity] = WeakReference(it) }
    }
}
