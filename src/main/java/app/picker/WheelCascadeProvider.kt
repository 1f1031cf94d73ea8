package app.picker

import com.syvonix.lib.applet.externallib.wheel.WheelView

/**
 * Supplies items for a wheel and the items of a second wheel that depend on the first.
 */
interface WheelCascadeProvider {

        /**
         * Get items of wheel view
         */
        fun getItems(wheelView: WheelView): List<Any>

        /**
         * Get linked data items of two wheel views
         */
        fun getLinkedItems(first: WheelView, second: WheelView): List<Any>
}
