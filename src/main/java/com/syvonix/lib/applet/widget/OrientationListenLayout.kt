/*
 * A FrameLayout that reads the orientation from its resources when it is built and, on each
 * configuration change, calls a listener only when the new orientation differs from the stored
 * one. Both fields are JvmField, so Java code can read and set them directly, and setting
 * currentOrientation by hand changes which later change counts as new.
 */
package com.syvonix.lib.applet.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout

open class OrientationListenLayout : FrameLayout {

    @JvmField
    var currentOrientation: Int = 0
    @JvmField
    var orientationListener: OnOrientationChangedListener? = null

    constructor(context: Context) : super(context) {
        // Seeded from the current configuration, so the first change is compared against the real
        // starting orientation.
        this.currentOrientation = this.context.resources.configuration.orientation
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        this.currentOrientation = this.context.resources.configuration.orientation
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.currentOrientation = this.context.resources.configuration.orientation
    }

    /**
     * A change that keeps the same orientation, such as a locale change, passes through with no
     * callback.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // 仅在横竖屏发生变化时通知
        if (this.currentOrientation != newConfig.orientation) {
            // Stored before the listener is called, so going from portrait (1) to landscape (2)
            // stores 2 and then passes 2, and the listener reads the same value from the field.
            currentOrientation = newConfig.orientation
            orientationListener?.onOrientationChanged(currentOrientation)
        }
    }

    fun setOnOrientationChangedListener(listener: OnOrientationChangedListener?) {
        this.orientationListener = listener
    }

    fun interface OnOrientationChangedListener {
        fun onOrientationChanged(orientation: Int)
    }
}
