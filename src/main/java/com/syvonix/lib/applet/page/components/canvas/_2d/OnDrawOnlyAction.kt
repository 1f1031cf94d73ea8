/*
 * Adapts one drawing lambda to OnDrawAction: only onDraw does work, passing the canvas and paint
 * straight to it, while create, prepare and recycle do nothing.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Canvas
import com.syvonix.lib.applet.page.components.canvas._2d.step.OnDrawAction

class OnDrawOnlyAction(private val draw: (canvas: Canvas, paint: MyPaint) -> Unit) :
    OnDrawAction {

    override fun onCreate(paint: MyPaint) {}

    override fun onPrepare(paint: MyPaint) {}

    override fun onDraw(canvas: Canvas, paint: MyPaint) = draw(canvas, paint)

    override fun onRecycle() {}
}
