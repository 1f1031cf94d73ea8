/*
 * Builds the draw step for a canvas arc call from a JSON array holding x, y, radius, start angle,
 * end angle and an anticlockwise flag. The first lambda passed to thePath turns the angles into a
 * start and a signed sweep in degrees and stores them in an Arc. The second lambda adds that arc
 * to the path.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray
import kotlin.math.abs

internal class ArcStepFactory(private val context: Canvas2DContext) : (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep {
        return context.thePath({
            val x = data.optDouble(0).toFloat()
            val y = data.optDouble(1).toFloat()
            val r = data.optDouble(2).toFloat()
            val startAngle = data.optDouble(3) % 360
            val endAngle = data.optDouble(4) % 360
            val antiClockwise = data.optBoolean(5)
            val startDegrees = Math.toDegrees(startAngle).toFloat()
            // This sweep is the raw difference before any direction is applied. For example, a
            // start of 0 and an end of 3π/2 give 270.
            var sweepDegrees = Math.toDegrees(endAngle).toFloat() - startDegrees
            // Keep the direction of a full turn and wrap anticlockwise sweeps into the negative range
            if (sweepDegrees != 0f) {
                val tmpDegrees = sweepDegrees % 360f
                sweepDegrees =
                    if (tmpDegrees == 0f)
                        if (antiClockwise) -360f else 360f
                    else
                        if (antiClockwise) tmpDegrees - 360f else if (sweepDegrees < 0f) tmpDegrees + 360f else sweepDegrees
            }
            return@thePath Canvas2DContext.Arc(x, y, r, startDegrees, sweepDegrees)
        }, { canvas, paint, path, evaParams ->
            // A full circle is added as two halves
            if (abs(evaParams.sweepDegrees) % 360 == 0f) {
                // Each half gets half the signed sweep, so -360 gives two arcs of -180, with the
                // second starting 180 degrees before the first. A zero sweep also reaches this
                // branch.
                val sweepDegrees = evaParams.sweepDegrees / 2
                path.arcTo(
                    evaParams.rect,
                    evaParams.startDegrees,
                    sweepDegrees,
                    false
                )
                path.arcTo(
                    evaParams.rect,
                    evaParams.startDegrees + sweepDegrees,
                    sweepDegrees,
                    false
                )
            } else {
                path.arcTo(
                    evaParams.rect,
                    evaParams.startDegrees,
                    evaParams.sweepDegrees,
                    false
                )
            }
        })
    }
}
