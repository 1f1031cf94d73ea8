/*
 * Produces a draw step that closes the current subpath of the context's shared path; the method
 * name and data are not used.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep

import org.json.JSONArray

class ClosePathFactory(private val context: Canvas2DContext) : (String, JSONArray) -> DrawStep {
    override fun invoke(method: String, data: JSONArray): DrawStep {
        val step = context.thePath { _, _, path ->
            path.close()
        }
        return step
    }
}
