/*
 * Wraps the method name and its raw arguments in an UnsupportedAction and returns it as a step, so
 * methods with no drawing logic of their own still produce a step.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext.UnsupportedAction
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

internal class UnsupportedStepFactory(private val canvas2DContext: Canvas2DContext) : (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep {
        return canvas2DContext.newStep(
            UnsupportedAction(
                method,
                data
            )
        )
    }
}
