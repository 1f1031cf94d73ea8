/*
 * Adapts two lambdas to OnDrawAction: onPrepare hands the paint to the prepare lambda and onDraw
 * hands the canvas and paint to the draw lambda, while onCreate and onRecycle do nothing.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Canvas
import com.syvonix.lib.applet.page.components.canvas._2d.step.OnDrawAction

class OnPrepareAndDrawAction(
    private val prepare: (paint: MyPaint) -> Unit,
    private val draw: (canvas: Canvas, paint: MyPaint) -> Unit
) : OnDrawAction {

    override fun onCreate(paint: MyPaint) {}

    override fun onPrepare(paint: MyPaint) = prepare(paint)

    override fun onDraw(canvas: Canvas, paint: MyPaint) = draw(canvas, paint)

    override fun onRecycle() {}
}
