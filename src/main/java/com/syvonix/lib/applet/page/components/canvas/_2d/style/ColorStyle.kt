/*
 * Holds one solid color, built once from a JSON channel array, and sets it as the paint's fill or
 * stroke; with no bitmap or shader of its own, it has nothing to free on recycle.
 */
package com.syvonix.lib.applet.page.components.canvas._2d.style

import android.content.Context
import android.graphics.Color
import com.syvonix.lib.applet.support.JsonUtils
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext
import com.syvonix.lib.applet.page.components.canvas._2d.MyPaint
import org.json.JSONArray

class ColorStyle(canvasContext: Canvas2DContext, type: String, colorJA: JSONArray) :
        Style(canvasContext, type) {
    /**
     * Color.argb takes alpha first, so the array is read as red, green, blue and alpha at indexes
     * 0 to 3.
     */
    val color = Color.argb(
            JsonUtils.getColorChannel(colorJA, 3),
            JsonUtils.getColorChannel(colorJA, 0),
            JsonUtils.getColorChannel(colorJA, 1),
            JsonUtils.getColorChannel(colorJA, 2)
    )

    override fun setFillStyle(context: Context, paint: MyPaint) {
        paint.setFillStyle(color)
    }

    override fun setStrokeStyle(context: Context, paint: MyPaint) {
        paint.setStrokeStyle(color)
    }

    override fun recycle() {
        //do nothing
    }
}
