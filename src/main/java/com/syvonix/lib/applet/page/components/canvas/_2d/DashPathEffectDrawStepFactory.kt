/*
 * Builds a draw step that sets or clears the paint's dash pattern from the JSON arguments. Element
 * 0 holds the interval list and element 1 the phase. The DashPathEffect is built once and then
 * applied on every draw.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.DashPathEffect
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

internal class DashPathEffectDrawStepFactory(private val owner: Canvas2DContext) :
    (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep =
        // An empty array means solid lines.
        if (data.getJSONArray(0).length() == 0) owner.onDrawOnly { _, paint -> paint.pathEffect = null }
        else Canvas2DContext.CreateExtraAction
            .builder {
                val intervalsArray = data.getJSONArray(0)
                val length = intervalsArray.length()
                // Android needs an even number of intervals, so an odd list is doubled: [5, 10,
                // 15] becomes 5, 10, 15, 5, 10, 15.
                val intervals = FloatArray(if (length % 2 == 0) length else length * 2) {
                    // Non-numeric entries become NaN through optDouble; an odd-length array is
                    // repeated once.
                    intervalsArray.optDouble(it % length).toFloat()
                }
                val phase = data.optDouble(1).toFloat()
                DashPathEffect(intervals, phase)
            }.onDraw { canvas, paint, t -> paint.pathEffect = t }
            .createStep(owner)
}
