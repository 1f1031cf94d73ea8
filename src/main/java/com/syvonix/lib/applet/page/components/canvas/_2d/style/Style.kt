/*
 * Defines the shared contract for canvas fill and stroke styles, plus a factory that picks the
 * concrete style from a JSON array whose first element names the type.
 */
package com.syvonix.lib.applet.page.components.canvas._2d.style

import android.content.Context
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext
import com.syvonix.lib.applet.page.components.canvas._2d.MyPaint
import org.json.JSONArray

abstract class Style(
        val canvasContext: Canvas2DContext,
        val type: String
) {
    abstract fun setFillStyle(context: Context, paint: MyPaint)
    abstract fun setStrokeStyle(context: Context, paint: MyPaint)

    /**
     * Called when a style is discarded; ColorStyle and GradientStyle do nothing here, while
     * PatternStyle frees its placeholder bitmap.
     */
    abstract fun recycle()

    companion object {
        // Expects ["pattern", path, mode], ["linear" or "radial", positions, stops] or ["normal",
        // colorArray]; any other type name throws IllegalArgumentException.
        fun create(canvasContext: Canvas2DContext, style: JSONArray): Style {
            val type = style.getString(0)
            return when (type) {
                "pattern" -> PatternStyle(
                        canvasContext,
                        type,
                        style.getString(1),
                        style.getString(2)
                )
                "linear", "radial" -> GradientStyle(
                        canvasContext,
                        type,
                        style.optJSONArray(1),
                        style.optJSONArray(2)
                )
                "normal" -> ColorStyle(canvasContext, type, style.getJSONArray(1))
                else -> throw IllegalArgumentException("Create Style($type) error, unknown type($type).")
            }
        }
    }
}
