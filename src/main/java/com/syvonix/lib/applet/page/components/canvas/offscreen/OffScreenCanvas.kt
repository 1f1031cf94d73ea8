/*
 * Provides an ICanvas with no view behind it: a fixed size in dp, a lazily created 2D context, and
 * a lazily created ARGB bitmap sized with the display density. renderer clears the bitmap and
 * replays the context's steps into it. bitmap hands out a fresh copy each time, so readers never
 * hold the surface that is drawn into.
 */
package com.syvonix.lib.applet.page.components.canvas.offscreen

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.syvonix.lib.applet.page.components.canvas.ICanvas
import com.syvonix.lib.applet.page.components.canvas.ICanvasContext
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext
import org.json.JSONObject

/** wx.createOffscreenCanvas: a 2D canvas of [width] x [height] dp drawn into a bitmap, not shown. */
open class OffScreenCanvas(
    override val canvasId: String,
    override val context: Context,
    width: Number,
    height: Number
) : ICanvas {

    override val widthDp: Float = width.toFloat()

    override val heightDp: Float = height.toFloat()

    override val canvasContext: Canvas2DContext by lazy { Canvas2DContext(this) }

    private val surface: Bitmap by lazy {
        val density = context.resources.displayMetrics.density
        // Each side is at least one pixel, e.g. 0.3 dp at density 2 gives 0, which is raised to 1.
        Bitmap.createBitmap(
            (widthDp * density).toInt().coerceAtLeast(1), (heightDp * density).toInt().coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
    }

    /** A copy of what has been drawn; the caller recycles it. */
    override val bitmap: Bitmap
        get() = surface.copy(Bitmap.Config.ARGB_8888, false)

    override fun renderer() {
        surface.eraseColor(0)
        canvasContext.onDraw(Canvas(surface))
    }

    override fun getContext(type: String, options: JSONObject?): ICanvasContext = canvasContext
}
