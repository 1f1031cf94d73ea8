/*
 * Turns a bezierCurveTo call's JSON array into a path step. Six numbers are read as floats into a
 * BezierCurveTo, and drawing adds a cubic curve from the path's current point, through both
 * control points, to the end point.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

internal class BezierCurveToStepFactory(private val context: Canvas2DContext) : (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep {
        return context.thePath({
            val cp1x = data.optDouble(0).toFloat()
            val cp1y = data.optDouble(1).toFloat()
            val cp2x = data.optDouble(2).toFloat()
            val cp2y = data.optDouble(3).toFloat()
            // Entries 4 and 5 are the end point, and any missing entry reads as NaN.
            val x = data.optDouble(4).toFloat()
            val y = data.optDouble(5).toFloat()
            return@thePath Canvas2DContext.BezierCurveTo(cp1x, cp1y, cp2x, cp2y, x, y)
        }, { canvas, paint, path, evaParams ->
            path.cubicTo(
                evaParams.cp1x,
                evaParams.cp1y,
                evaParams.cp2x,
                evaParams.cp2y,
                evaParams.x,
                evaParams.y
            )
        })
    }
}
