/*
 * Tracks an activity's orientation and UI mode and turns each Configuration change into separate
 * orientation and UI-mode hooks for subclasses, alongside empty create, start and destroy hooks.
 * The starting values are read from the activity's resources at construction.
 * onConfigurationChanged compares each new value with the stored one, calls the hook only when it
 * differs, then stores it.
 */
package com.syvonix.lib.applet.adaptive

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.syvonix.lib.applet.adaptive.HookFragment.ConfigurationListener
import com.syvonix.lib.applet.main.FinAppBaseActivity

open class ActivityAdaptive(val activity: Activity) : ConfigurationListener {

    /**
     * The cast requires the activity to be a FragmentActivity; any other Activity throws
     * ClassCastException during construction.
     */
    val hookFragment = HookFragment.obtain(activity as FragmentActivity)
    var orientation: Int = 0
        private set
    var uiMode: Int = 0
        private set
    val decorView: View
        get() = activity.window.decorView

    init {
        val resources = activity.resources
        orientation = resources.configuration.orientation
        uiMode = resources.configuration.uiMode
    }

    open fun onCreate(savedInstanceState: Bundle?) {

    }

    open fun onStart() {

    }

    open fun onDestroy() {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val newOrientation = newConfig.orientation
        if (newOrientation != orientation) {
            // The hook runs before the field is updated, so it receives the previous value: going
            // from portrait to landscape calls onOrientationChanged(2, 1).
            onOrientationChanged(newOrientation, orientation)
            orientation = newOrientation
        }

        val newUiMode = newConfig.uiMode
        if (newUiMode != uiMode) {
            onUiModeChanged(newUiMode, uiMode)
            uiMode = newUiMode
        }
    }

    open fun onOrientationChanged(newOrientation: Int, oldOrientation: Int) {

    }

    open fun onUiModeChanged(newUiMode: Int, oldUiMode: Int) {

    }

    fun isFloatMode(): Boolean {
        return (activity is FinAppBaseActivity &&
                activity.appContext.finAppConfig.uiConfig?.floatWindowConfig?.floatMode == true)
    }

    companion object
}
