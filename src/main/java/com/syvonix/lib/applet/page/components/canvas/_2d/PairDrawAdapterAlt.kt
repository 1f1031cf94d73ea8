/*
 * Lets a draw callback that takes two separate values be called with one Pair, unpacking first and
 * second in order.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Canvas

private class PairDrawAdapterAlt<A, B>(private val onDraw: (Canvas, MyPaint, A, B) -> Unit) : (Canvas, MyPaint, Pair<A, B>) -> Unit {
    override fun invoke(canvas: Canvas, paint: MyPaint, data: Pair<A, B>) {
        onDraw(canvas, paint, data.first, data.second)
    }
}
