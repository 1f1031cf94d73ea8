/*
 * Builds a draw step that sets the paint's stroke join from the first argument, a join name that
 * is stored as given and checked only at draw time.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Paint
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray
import java.util.Locale

internal class LineJoinDrawStepFactory(private val owner: Canvas2DContext) :
    (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep =
        Canvas2DContext.CreateExtraAction
            .builder {
                data.optString(0)
            }.onDraw { canvas, paint, join ->
                if (join in Canvas2DContext.LINE_JOINS) {
                    // Names outside LINE_JOINS leave the current join unchanged; an accepted name
                    // is uppercased with the root locale, so "round" maps to Paint.Join.ROUND.
                    paint.strokeJoin = Paint.Join.valueOf(join.uppercase(Locale.ROOT))
                }
            }
            .createStep(owner)
}
