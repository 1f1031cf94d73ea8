/*
 * Builds a draw step whose Style is created once from the whole argument array. Each draw applies
 * it as the stroke style using the owner's context, and the step's recycle hook calls recycle on
 * it.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import com.syvonix.lib.applet.page.components.canvas._2d.style.Style
import org.json.JSONArray

internal class StrokeStyleDrawStepFactory(private val owner: Canvas2DContext) :
    (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep =
        Canvas2DContext.CreateExtraAction
            .builder {
                Style.create(owner, data)
            }.onDraw { canvas, paint, style -> style.setStrokeStyle(owner.context, paint) }
            .onRecycle { it.recycle() }
            .createStep(owner)
}
