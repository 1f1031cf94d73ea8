/*
 * Composites a watermark into the top-right corner of a bitmap. The source is scaled into a new
 * RGB_565 bitmap of the target size. The watermark, decoded from a drawable on each call, is drawn
 * at a fixed 30x18 dp size, inset from the top and right edges.
 */
package com.dalsalor.yiyuan.utils.gif

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.mixiyou.xunwang7.R

object GifWatermark {

    /** The object itself, for callers that reach it as `GifWatermark.instance`. */
    val instance: GifWatermark
        get() = this

    /**
     * Watermark box in pixels; it is lazy, so the dp conversion happens on first use.
     */
    val size by lazy { Rect(0, 0, DimensionUtils.dp(30), DimensionUtils.dp(18)) }

    val defaultOffset = Point(DimensionUtils.dp(7), DimensionUtils.dp(7))

    /**
     * A thrown decode error, including an Error such as out-of-memory, yields null.
     */
    fun loadWatermarkBitmap() = try {
        BitmapFactory.decodeResource(BTApp.getContext().resources, R.drawable.ic_gif_watermark)
    } catch (e: Throwable) {
        null
    }

    fun drawWatermark(bitmap: Bitmap, newSize: Rect? = null, topRightOffset: Point? = null): Bitmap? {
        val offset = topRightOffset ?: defaultOffset
        val target = newSize ?: Rect(0, 0, bitmap.width, bitmap.height)

        val targetOffsetWidth = offset.x + size.width()
        val targetOffsetHeight = offset.y + size.height()
        // With the default 7 dp offset, the target must be at least 37 dp wide and 25 dp tall; a
        // smaller target gets the original bitmap back, not a copy.
        if (target.width() < targetOffsetWidth || target.height() < targetOffsetHeight) {
            return bitmap
        }
        val black = loadWatermarkBitmap() ?: bitmap

        // RGB_565 has no alpha channel, so transparent areas of the source come out opaque.
        val retBmp = Bitmap.createBitmap(target.width(), target.height(), Bitmap.Config.RGB_565)
        val canvas = Canvas(retBmp)
        canvas.drawBitmap(bitmap, null, target, null)
        // The left edge is measured from the right: a 300 px width, a 90 px box and a 21 px offset
        // give left 189 and right 279.
        val offsetWidth = target.width() - size.width() - offset.x
        val watermarkRect = Rect(
            offsetWidth,
            offset.y,
            offsetWidth + size.width(),
            offset.y + size.height()
        )
        canvas.drawBitmap(black, null, watermarkRect, null)
        return retBmp
    }
}
