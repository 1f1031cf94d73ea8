/*
 * Wraps a plain lambda as an OnDrawActionFactory: create runs it with the method name and JSON
 * arguments, then stamps that name onto the returned step.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import com.syvonix.lib.applet.page.components.canvas._2d.step.OnDrawActionFactory
import org.json.JSONArray

internal class BlockOnDrawActionFactory(
    private val block: (String, JSONArray) -> DrawStep
) : OnDrawActionFactory {

    override fun create(method: String, data: JSONArray): DrawStep {
        val step = block.invoke(method, data)
        step.name = method
        return step
    }

}
