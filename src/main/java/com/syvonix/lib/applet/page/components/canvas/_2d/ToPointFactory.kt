/*
 * Reads x and y from the first two array entries, using 0 for a missing or non-numeric entry, and
 * wraps them in a To.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import org.json.JSONArray

class ToPointFactory(private val data: JSONArray) :
    () -> Canvas2DContext.To {
    override fun invoke(): Canvas2DContext.To {
        val x = this.data.optDouble(0, 0.0).toFloat()
        val y = this.data.optDouble(1, 0.0).toFloat()
        return Canvas2DContext.To(x, y)
    }
}
