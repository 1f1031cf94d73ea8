/*
 * Produces a draw step that maps a canvas text-align name onto Android's Paint.Align. Names not in
 * TEXT_ALIGNS are ignored, so the paint keeps its current alignment.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Paint
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray
import java.util.Locale

class TextAlignStepFactory(private val canvas2DContext: Canvas2DContext) : (String, JSONArray) -> DrawStep {
    override fun invoke(method: String, data: JSONArray): DrawStep {
        return Canvas2DContext.CreateExtraAction.builder { data.optString(0) }
            .onDraw { _, paint, t ->
                if (Canvas2DContext.TEXT_ALIGNS.contains(t)) {
                    // Canvas "start"/"end" map to Android's left/right alignment
                    val finalAlign = when (t) {
                        "end" -> "right"
                        "start" -> "left"
                        else -> t
                    }!!
                    // Locale.US makes the uppercase form the same on every device, so "right"
                    // becomes RIGHT and matches the enum constant. valueOf would throw on a name
                    // with no matching constant, and the TEXT_ALIGNS check is what keeps such
                    // names from reaching it.
                    paint.textAlign = Paint.Align.valueOf(finalAlign.uppercase(Locale.US))
                }
            }
            .createStep(canvas2DContext)
    }
}
