/*
 * Builds a draw step that sets the paint's shadow layer. The JSON arguments give the x offset, y
 * offset, blur and an [r, g, b, a] array. These are gathered once into a ShadowLayer, which each
 * draw applies.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Color
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

internal class ShadowDrawStepFactory(private val owner: Canvas2DContext) :
    (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep =
        Canvas2DContext.CreateExtraAction
            .builder {
                val offsetX = data.optDouble(0)
                val offsetY = data.optDouble(1)
                val blur = data.optDouble(2)

                // Element 3 must be an array, or getJSONArray throws; missing components become 0,
                // and Color.argb takes alpha first, so [255, 0, 0, 128] gives a half-transparent
                // red.
                val rgba = data.getJSONArray(3)
                val r = rgba.optInt(0)
                val g = rgba.optInt(1)
                val b = rgba.optInt(2)
                val a = rgba.optInt(3)
                val rgbaArgb = Color.argb(a, r, g, b)
                val shadowLayer = Canvas2DContext.ShadowLayer(
                    blur.toFloat(), offsetX.toFloat(), offsetY.toFloat(), rgbaArgb
                )
                shadowLayer
            }.onDraw { canvas, paint, shadowLayer ->
                paint.setShadowLayer(
                    shadowLayer.radius, shadowLayer.dx, shadowLayer.dy, shadowLayer.shadowColor
                )
            }.createStep(owner)
}
