/*
 * Builds a draw step that parses the argument array into a Style. On draw, it applies that Style
 * as the paint's fill, using the context's Android context.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import com.syvonix.lib.applet.page.components.canvas._2d.style.Style
import org.json.JSONArray

class FillStyleStepFactory(private val canvas2DContext: Canvas2DContext) : (String, JSONArray) -> DrawStep {
    override fun invoke(method: String, data: JSONArray): DrawStep {
        return Canvas2DContext.CreateExtraAction.builder { Style.create(canvas2DContext, data) }
            .onDraw { _, paint, style ->
                style.setFillStyle(canvas2DContext.context, paint)
            }
            .onRecycle {
                // Among these factories, only this step releases its value on recycle.
                it.recycle()
            }
            .createStep(canvas2DContext)
    }
}
