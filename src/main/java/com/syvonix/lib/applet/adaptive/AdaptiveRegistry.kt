/*
 * Keeps one adaptive per home activity and feeds it Android activity lifecycle events. register
 * installs a callbacks object on the Application. Each callback routes through dispatchToAdaptive,
 * which acts only on FinAppHomeActivity and lazily builds its adaptive through getAdaptive and
 * getOrCreate. The map holds activities as weak keys, and onActivityDestroyed removes the entry
 * and runs its onDestroy.
 */
package com.syvonix.lib.applet.adaptive

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.support.isCar
import com.syvonix.lib.applet.support.isTablet
import com.syvonix.lib.applet.support.isTelevision
import com.syvonix.lib.applet.adaptive.home.PortraitHomeDelegate
import java.util.WeakHashMap
import com.syvonix.lib.applet.adaptive.car.CarHomeDelegate
import com.syvonix.lib.applet.adaptive.landscape.LandscapeHomeDelegate
import com.syvonix.lib.applet.adaptive.tablet.TabletHomeDelegate

internal object AdaptiveRegistry {

    private val activityAdaptives = WeakHashMap<Activity, ActivityAdaptive>()

    // Every dispatch, even with an empty block, creates the adaptive on first use.
    private class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            dispatchToAdaptive(activity) { onCreate(savedInstanceState) }
        }

        override fun onActivityStarted(activity: Activity) {
            dispatchToAdaptive(activity) { onStart() }
        }

        override fun onActivityResumed(activity: Activity) {
            dispatchToAdaptive(activity) { }
        }

        override fun onActivityPaused(activity: Activity) {
            dispatchToAdaptive(activity) { }
        }

        override fun onActivityStopped(activity: Activity) {
            dispatchToAdaptive(activity) { }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            dispatchToAdaptive(activity) { }
        }

        override fun onActivityDestroyed(activity: Activity) {
            removeAdaptive(activity)
        }

    }

    fun register(context: Context) {
        // Each call adds another callbacks instance, so registering twice delivers every lifecycle
        // event twice; for example, onCreate runs twice on the same adaptive.
        val application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(LifecycleCallbacks())
    }

    fun getAdaptive(activity: FinAppHomeActivity): MainAdaptive {
        return getOrCreate(activity) {
            // Television is checked first and wins over car and tablet; after that, car beats
            // tablet, and a device that is neither gets LandscapeHomeDelegate. The choice is made
            // only once per activity, when no adaptive is stored yet.
            if (isTelevision(activity)) {
                PortraitHomeDelegate(activity)
            } else {
                when {
                    activity.isCar() -> CarHomeDelegate(activity)
                    activity.isTablet() -> TabletHomeDelegate(activity)
                    else -> LandscapeHomeDelegate(activity)
                }
            }
        } as MainAdaptive
    }

    fun removeAdaptive(activity: Activity) {
        if (activity is FinAppHomeActivity) {
            // onDestroy runs only if an adaptive was created, and after it is removed from the
            // map.
            activityAdaptives.remove(activity)?.onDestroy()
        }
    }

    private fun getOrCreate(
        activity: Activity,
        create: (activity: Activity) -> ActivityAdaptive
    ): ActivityAdaptive {
        // On a miss, the adaptive is created and stored before it is returned, so later calls for
        // the same activity get the same instance.
        return activityAdaptives[activity] ?: create(activity).also {
            activityAdaptives[activity] = it
        }
    }

    private fun dispatchToAdaptive(
        activity: Activity,
        block: ActivityAdaptive.() -> Unit
    ) {
        // Activities other than FinAppHomeActivity yield null, and the block is then skipped.
        val adaptive = when (activity) {
            is FinAppHomeActivity -> getAdaptive(activity)
            else -> null
        }
        adaptive?.block()
    }

}
