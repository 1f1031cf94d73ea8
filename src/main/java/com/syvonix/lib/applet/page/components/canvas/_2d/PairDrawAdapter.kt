/*
 * Adapts a four-argument draw callback into one that takes a Pair, passing first and second as
 * separate arguments.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Canvas

private class PairDrawAdapter<A, B>(private val onDraw: (Canvas, MyPaint, A, B) -> Unit) : (Canvas, MyPaint, Pair<A, B>) -> Unit {
    override fun invoke(canvas: Canvas, paint: MyPaint, data: Pair<A, B>) {
        onDraw(canvas, paint, data.first, data.second)
    }
}
