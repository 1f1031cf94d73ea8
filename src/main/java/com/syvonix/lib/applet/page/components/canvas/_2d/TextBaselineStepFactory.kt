/*
 * Produces a draw step that copies the first argument, unchecked, into the paint's textBaseline. A
 * missing argument yields an empty string.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

class TextBaselineStepFactory(private val canvas2DContext: Canvas2DContext) : (String, JSONArray) -> DrawStep {
    override fun invoke(method: String, data: JSONArray): DrawStep {
        return Canvas2DContext.CreateExtraAction.builder { data.optString(0) }
            .onDraw { _, paint, t ->
                paint.textBaseline = t
            }
            .createStep(canvas2DContext)
    }
}
