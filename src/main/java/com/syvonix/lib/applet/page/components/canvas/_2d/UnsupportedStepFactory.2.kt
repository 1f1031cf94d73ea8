package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

/**
 * Every method without its own handler becomes an UnsupportedAction step that keeps the method
 * name and raw arguments.
 */
class UnsupportedStepFactory(private val outer: PaintFactoryMap2) : (String, JSONArray) -> DrawStep {
    override fun invoke(method: String, data: JSONArray): DrawStep {
        return outer.canvas2DContext.newStep(Canvas2DContext.UnsupportedAction(method, data))
    }
}
