/*
 * Produces a draw step that sets the paint's stroke width from the first argument. A missing or
 * non-numeric argument gives NaN, because optDouble returns NaN by default.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

class LineWidthStepFactory(private val canvas2DContext: Canvas2DContext) : (String, JSONArray) -> DrawStep {
    override fun invoke(method: String, data: JSONArray): DrawStep {
        return Canvas2DContext.CreateExtraAction.builder { data.optDouble(0).toFloat() }
            .onDraw { _, paint, t ->
                paint.strokeWidth = t
            }
            .createStep(canvas2DContext)
    }
}
