/*
 * Composite DrawStep that forwards each lifecycle call to its steps in list order; its own name
 * starts empty and is never passed on to the steps.
 */
package com.syvonix.lib.applet.page.components.canvas._2d.step

import android.graphics.Canvas

class DrawStepGroup(private val steps: List<DrawStep>) : DrawStep {
    override var name: String = ""

    override fun onCreate() = steps.forEach { it.onCreate() }
    override fun onPrepare() = steps.forEach { it.onPrepare() }
    override fun onDraw(canvas: Canvas) = steps.forEach { it.onDraw(canvas) }
    override fun onRecycle() = steps.forEach { it.onRecycle() }
}
