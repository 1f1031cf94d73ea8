package app.picker2

import com.syvonix.lib.applet.externallib.wheel.WheelView

/**
 * Callbacks when a wheel view scrolling starts and ends.
 */
interface WheelChangeListener {
    /**
     * Start and end are reported separately, each with a position.
     */
    fun onScrollStart(wheel: WheelView, position: Int)
    fun onScrollEnd(wheel: WheelView, position: Int)
}
