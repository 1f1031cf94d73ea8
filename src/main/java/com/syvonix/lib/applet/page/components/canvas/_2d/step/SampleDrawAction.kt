/*
 * Adapts OnDrawAction to callbacks that also receive param: each final override forwards to an
 * open overload of the same name, passing the current param, and every overload does nothing by
 * default.
 */
package com.syvonix.lib.applet.page.components.canvas._2d.step

import android.graphics.Canvas
import com.syvonix.lib.applet.page.components.canvas._2d.MyPaint

/**
 * param is a var, so a new value is seen by the next callback that runs.
 */
open class SampleDrawAction<T>(var param: T) : OnDrawAction {

    final override fun onCreate(paint: MyPaint) {
        onCreate(paint, param)
    }

    open fun onCreate(paint: MyPaint, param: T) {
    }

    final override fun onPrepare(paint: MyPaint) {
        onPrepare(paint, param)
    }

    open fun onPrepare(paint: MyPaint, param: T) {
    }

    final override fun onDraw(canvas: Canvas, paint: MyPaint) {
        onDraw(canvas, paint, param)
    }

    open fun onDraw(canvas: Canvas, paint: MyPaint, param: T) {
    }

    final override fun onRecycle() {
        onRecycle(param)
    }

    open fun onRecycle(param: T) {
    }

}
