/*
 * Builds a linear or radial Android shader from a position array and a list of color stops, and
 * hands it to the paint as the fill or stroke. The shader is created lazily on the first
 * setFillStyle or setStrokeStyle call and then reused by every later call, so the JSON arrays are
 * read only once. An unknown type or a malformed array therefore throws when the style is first
 * applied, not when it is constructed.
 */
package com.syvonix.lib.applet.page.components.canvas._2d.style

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import com.syvonix.lib.applet.support.JsonUtils
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext
import com.syvonix.lib.applet.page.components.canvas._2d.MyPaint
import org.json.JSONArray

class GradientStyle(
        canvasContext: Canvas2DContext,
        type: String,
        private val positionJA: JSONArray,
        private val stopJA: JSONArray
) :
        Style(canvasContext, type) {
    /**
     * Stays unassigned until the first apply call; isInitialized serves as the cache check.
     */
    private lateinit var gradient: Shader

    private fun createGradientIfNot(context: Context) {
        if (this::gradient.isInitialized) return
        when (type) {
            "linear" -> {
                // Each stop is [offset, colorArray]; for example [[0, c0], [0.5, c1], [1, c2]]
                // gives positions [0, 0.5, 1] and three colors in the same order.
                val l = stopJA.length()
                val position = FloatArray(l)
                val colors = IntArray(l)
                for (i in 0 until l) {
                    val item = stopJA.getJSONArray(i)
                    position[i] = item.getDouble(0).toFloat()
                    val colorJA = item.getJSONArray(1)
                    // Channel indexes 0 to 3 go to red, green, blue and alpha, the same as in
                    // ColorStyle.
                    colors[i] = Color.argb(
                            JsonUtils.getColorChannel(colorJA, 3),
                            JsonUtils.getColorChannel(colorJA, 0),
                            JsonUtils.getColorChannel(colorJA, 1),
                            JsonUtils.getColorChannel(colorJA, 2)
                    )
                }
                // Reads x0, y0, x1, y1 from indexes 0 to 3. Beyond the end points the end colors
                // extend (CLAMP).
                gradient = LinearGradient(
                        positionJA.getDouble(0).toFloat(),
                        positionJA.getDouble(1).toFloat(),
                        positionJA.getDouble(2).toFloat(),
                        positionJA.getDouble(3).toFloat(),
                        colors,
                        position,
                        Shader.TileMode.CLAMP
                )
            }
            "radial" -> {
                val l = stopJA.length()
                val position = FloatArray(l)
                val colors = IntArray(l)
                for (i in 0 until l) {
                    val item = stopJA.getJSONArray(i)
                    position[i] = item.getDouble(0).toFloat()
                    val colorJA = item.getJSONArray(1)
                    colors[i] = Color.argb(
                            JsonUtils.getColorChannel(colorJA, 3),
                            JsonUtils.getColorChannel(colorJA, 0),
                            JsonUtils.getColorChannel(colorJA, 1),
                            JsonUtils.getColorChannel(colorJA, 2)
                    )
                }
                positionJA.length()
                // Reads center x, y and radius from indexes 0 to 2; beyond the radius the last
                // stop color extends (CLAMP).
                gradient = RadialGradient(
                        positionJA.getDouble(0).toFloat(),
                        positionJA.getDouble(1).toFloat(),
                        positionJA.getDouble(2).toFloat(),
                        colors,
                        position,
                        Shader.TileMode.CLAMP
                )
            }
            else -> throw IllegalArgumentException("Create GradientStyle($type, $positionJA, $stopJA) error, unknown type($type).")
        }
    }

    override fun setFillStyle(context: Context, paint: MyPaint) {
        // Must run before gradient is read, because reading a lateinit property before it is
        // assigned throws.
        createGradientIfNot(context)
        paint.setFillStyle(gradient)
    }

    override fun setStrokeStyle(context: Context, paint: MyPaint) {
        createGradientIfNot(context)
        paint.setStrokeStyle(gradient)
    }

    override fun recycle() {
        //do nothing
    }
}
