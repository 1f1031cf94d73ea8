/*
 * Produces a draw step that reads the first argument through getColorChannel. On each draw, it
 * writes the result to the paint's globalAlpha, with no range check here.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.support.getColorChannel
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

class GlobalAlphaStepFactory(private val canvas2DContext: Canvas2DContext) : (String, JSONArray) -> DrawStep {
    override fun invoke(method: String, data: JSONArray): DrawStep {
        return Canvas2DContext.CreateExtraAction.builder { data.getColorChannel(0) }
            .onDraw { _, paint, i ->
                paint.globalAlpha = i
            }
            .createStep(canvas2DContext)
    }
}
