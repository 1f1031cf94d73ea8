/*
 * Draw action holding a nullable bitmap: onDraw passes it to onDrawBitmap only while it is set and
 * not recycled, and onRecycle recycles it and drops the reference.
 */
package com.syvonix.lib.applet.page.components.canvas._2d.step

import android.graphics.Bitmap
import android.graphics.Canvas
import com.syvonix.lib.applet.page.components.canvas._2d.MyPaint

abstract class BitmapDrawAction(var bitmap: Bitmap?) : OnDrawAction {

    override fun onDraw(canvas: Canvas, paint: MyPaint) {
        bitmap?.let { b ->
            if (!b.isRecycled) {
                onDrawBitmap(canvas, b)
            }
        }
    }

    abstract fun onDrawBitmap(canvas: Canvas, bitmap: Bitmap)

    override fun onRecycle() {
        bitmap?.let { b ->
            if (!b.isRecycled) {
                b.recycle()
                // Cleared only when this call did the recycling; a bitmap that was already
                // recycled keeps its reference here.
                bitmap = null
            }
        }
    }
}
