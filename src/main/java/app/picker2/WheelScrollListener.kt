package app.picker2

import com.syvonix.lib.applet.externallib.wheel.WheelView
import com.syvonix.lib.applet.externallib.wheel.b.a_2

/**
 * A callback when an item of a wheel view is selected.
 */
interface WheelScrollListener {
    /**
     * Gives the wheel, its adapter and the selected position.
     */
    fun onAdapterItemSelected(wheel: WheelView, adapter: a_2<*>, position: Int)
}
