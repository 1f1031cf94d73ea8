/*
 * Turns an arcTo call's JSON array of two points and a radius into a path step. The step reads the
 * values as floats into an ArcTo and, when drawn, passes them to addRoundCorner on the path.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

internal class ArcToStepFactory(private val context: Canvas2DContext) : (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep {
        return context.thePath({
            // A missing or non-numeric entry reads as NaN rather than raising an error.
            val x1 = data.optDouble(0).toFloat()
            val y1 = data.optDouble(1).toFloat()
            val x2 = data.optDouble(2).toFloat()
            val y2 = data.optDouble(3).toFloat()
            val radius = data.optDouble(4).toFloat()
            return@thePath Canvas2DContext.ArcTo(x1, y1, x2, y2, radius)
        }, { canvas, paint, path, evaParams ->
            path.addRoundCorner(evaParams.x1, evaParams.y1, evaParams.x2, evaParams.y2, evaParams.radius)
        })
    }
}
