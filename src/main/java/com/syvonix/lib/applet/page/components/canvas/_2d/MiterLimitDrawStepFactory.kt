/*
 * Builds a draw step that sets the paint's stroke miter limit from the first argument, converted
 * to a float once when the step is built; a missing or non-numeric value gives NaN.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

internal class MiterLimitDrawStepFactory(private val owner: Canvas2DContext) :
    (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep =
        Canvas2DContext.CreateExtraAction
            .builder {
                data.optDouble(0).toFloat()
            }.onDraw { canvas, paint, miter -> paint.strokeMiter = miter }
            .createStep(owner)
}
