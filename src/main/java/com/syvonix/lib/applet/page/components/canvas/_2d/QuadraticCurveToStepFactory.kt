/*
 * Turns a quadraticCurveTo call's JSON array, holding a control point and an end point, into a
 * path step. When drawn, the step adds a quadratic curve from the path's current point.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

internal class QuadraticCurveToStepFactory(private val context: Canvas2DContext) : (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep {
        return context.thePath({
            // A missing or non-numeric entry reads as NaN instead of failing.
            val cpx = data.optDouble(0).toFloat()
            val cpy = data.optDouble(1).toFloat()
            val x = data.optDouble(2).toFloat()
            val y = data.optDouble(3).toFloat()
            return@thePath Canvas2DContext.QuadraticCurveTo(cpx, cpy, x, y)
        }, { canvas, paint, path, evaParams ->
            path.quadTo(
                evaParams.cpx,
                evaParams.cpy,
                evaParams.x,
                evaParams.y
            )
        })
    }
}
