package app.picker

import com.syvonix.lib.applet.externallib.wheel.WheelView

/**
 * Supplies the list of items shown by one wheel view.
 */
interface WheelItemsProvider {

    /**
     * Get items of wheel view
     */
    fun getItems(wheelView: WheelView): List<Any>
}
