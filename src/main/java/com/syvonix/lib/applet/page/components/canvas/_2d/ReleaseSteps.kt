/*
 * Empties a list of draw steps, then calls onRecycle on each step that was removed.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep

private object ReleaseSteps: Function1<MutableList<out DrawStep>, Unit> {
    override fun invoke(steps: MutableList<out DrawStep>) {
        // Iterating a snapshot means changes to steps made during onRecycle cannot disturb the
        // loop.
        val local = steps.toMutableList()
        steps.clear()
        local.forEach{
            it.onRecycle()
        }
    }
}
