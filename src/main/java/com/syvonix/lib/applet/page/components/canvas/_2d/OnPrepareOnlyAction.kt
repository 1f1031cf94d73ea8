/*
 * Adapts one lambda to OnDrawAction that runs only in onPrepare and receives the paint; onCreate,
 * onDraw and onRecycle do nothing, so it never touches the canvas.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Canvas
import com.syvonix.lib.applet.page.components.canvas._2d.step.OnDrawAction

class OnPrepareOnlyAction(private val prepare: (paint: MyPaint) -> Unit) : OnDrawAction {

    override fun onCreate(paint: MyPaint) {}

    override fun onPrepare(paint: MyPaint) = prepare(paint)

    override fun onDraw(canvas: Canvas, paint: MyPaint) {}

    override fun onRecycle() {}
}
