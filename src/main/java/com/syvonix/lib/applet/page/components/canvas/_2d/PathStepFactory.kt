/*
 * Builds a named path step from a transform object. When drawn, the step transforms the shared
 * path by the previously stored state, then stores its own state for the next step.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep

import org.json.JSONArray

class PathStepFactory(private val context: Canvas2DContext) : (String, JSONArray) -> DrawStep {
    override fun invoke(method: String, data: JSONArray): DrawStep {
        val step = context.thePath({
            val arr = data.getJSONObject(0)
            // Missing keys give NaN, since optDouble is called here with no fallback.
            val a = arr.optDouble("a").toFloat()
            val b = arr.optDouble("b").toFloat()
            val c = arr.optDouble("c").toFloat()
            val d = arr.optDouble("d").toFloat()
            val e = arr.optDouble("e").toFloat()
            val f = arr.optDouble("f").toFloat()
            // Arguments are passed in the order a, d, c, b, e, f.
            Canvas2DContext.State(a, d, c, b, e, f)
        }, { _, _, path, params ->
            context.onDrawStates.lastState?.also {
                path.transform(it.matrix)
            }
            context.onDrawStates.lastState = params
        })
        step.name = method
        return step
    }
}
