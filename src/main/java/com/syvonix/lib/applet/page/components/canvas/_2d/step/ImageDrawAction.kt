/*
 * Draws an image described by a JSON array whose first entry is a network URL or a local path.
 * execute picks the crop and destination arguments by the array's length, loads the bitmap through
 * ImageLoader, fills srcRect and dstRectF, and posts the bitmap to onResult on the main thread.
 * onDraw hands the stored bitmap and both rectangles to the subclass's onDrawImage. Before a load
 * succeeds, and after onRecycle, nothing is drawn.
 */
package com.syvonix.lib.applet.page.components.canvas._2d.step

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.webkit.URLUtil
import com.syvonix.lib.applet.support.NumberUtils
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.imageloader.BitmapCallback
import com.syvonix.lib.applet.modules.imageloader.ImageLoader
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.canvas._2d.MyPaint
import com.syvonix.lib.applet.support.MainThreadHandler
import org.json.JSONArray

abstract class ImageDrawAction(context: Context, val data: JSONArray) : AsyncDrawAction<Bitmap>() {

    companion object {
        private const val TAG = "ImageDrawAction"
    }

    /**
     * Resolved once at construction; for a non-network path the context must be a
     * FinAppHomeActivity, or the cast throws ClassCastException.
     */
    private val source = (data.optString(0) ?: "").let { filePath ->
        if (URLUtil.isNetworkUrl(filePath)) {
            filePath
        } else {
            (context as FinAppHomeActivity).mAppConfig.getLocalFileAbsolutePath(context, filePath)
        }
    }

    private var sx = 0f
    private var sy = 0f
    /**
     * A value of 0 or less makes the crop run from sx/sy to the bitmap's right/bottom edge.
     */
    private var sWidth = -1f // 裁剪区宽高
    private var sHeight = -1f // 裁剪区宽高

    private var dx = 0f
    private var dy = 0f
    /**
     * A value of 0 or less makes the destination use the bitmap's own width/height.
     */
    private var dWidth = -1f // 图像的宽度和高度
    private var dHeight = -1f // 图像的宽度和高度

    private val srcRect = Rect()
    private val dstRectF = RectF()

    private var result: Bitmap? = null


    override fun execute(context: Context, onResult: (Bitmap) -> Unit) {
        // Any other length leaves every field at its default, so the whole bitmap is drawn at 0,0
        // at its natural size.
        when (data.length()) {
            3 -> {
                // Image.drawImage(img, dx, dy)
                dx = data.optDouble(1).toFloat()
                dy = data.optDouble(2).toFloat()
            }
            5 -> {
                // Image.drawImage(img, dx, dy, dWidth, dHeight)
                dx = data.optDouble(1).toFloat()
                dy = data.optDouble(2).toFloat()
                // optDouble returns the -1 fallback for a missing or non-numeric entry, which then
                // means natural size.
                dWidth = NumberUtils.defaultIfNaN(data.optDouble(3, -1.0), -1.0).toFloat()
                dHeight = NumberUtils.defaultIfNaN(data.optDouble(4, -1.0), -1.0).toFloat()
                FLog.d(TAG, "onCreate(${data.length()} dx=$dx, dy=$dy, dWidth=$dWidth, dHeight=$dHeight)")
            }
            9 -> {
                // Image.drawImage(img, sx, sy, sWidth, sHeight, dx, dy, dWidth, dHeight)
                sx = NumberUtils.defaultIfNaN(data.optDouble(1, 0.0), 0.0).toFloat()
                sy = NumberUtils.defaultIfNaN(data.optDouble(2, 0.0), 0.0).toFloat()
                sWidth = NumberUtils.defaultIfNaN(data.optDouble(3, -1.0), -1.0).toFloat()
                sHeight = NumberUtils.defaultIfNaN(data.optDouble(4, -1.0), -1.0).toFloat()

                dx = data.optDouble(5).toFloat()
                dy = data.optDouble(6).toFloat()
                dWidth = NumberUtils.defaultIfNaN(data.optDouble(7, -1.0), -1.0).toFloat()
                dHeight = NumberUtils.defaultIfNaN(data.optDouble(8, -1.0), -1.0).toFloat()
            }
        }
        ImageLoader.get(context).load(source, object : BitmapCallback {
            // On failure onResult is never called and result stays null, so onDraw draws nothing.
            override fun onLoadFailure() {
            }

            override fun onLoadSuccess(result: Bitmap) {
                this@ImageDrawAction.result = result

                val l = sx.toInt()
                val t = sy.toInt()
                // Example: sx=10, sWidth=50 on a 200-wide bitmap gives left 10 and right 60;
                // sWidth=-1 gives right 200.
                val r = if (sWidth <= 0) result.width else sWidth.toInt() + l
                val b = if (sHeight <= 0) result.height else sHeight.toInt() + t

                srcRect.set(l, t, r, b)

                val left = dx
                val top = dy
                // Example: dx=5, dWidth=-1 on a 200-wide bitmap gives left 5 and right 205.
                val right = (if (dWidth <= 0) result.width.toFloat() else dWidth) + left
                val bottom = (if (dHeight <= 0) result.height.toFloat() else dHeight) + top
                dstRectF.set(left, top, right, bottom)

                FLog.d(TAG, "ImageDrawStep.execute srcRect=$srcRect dstRectF=$dstRectF")

                // Both rectangles and result are set before the post, so onResult sees them
                // already filled.
                MainThreadHandler.getHandler().post { onResult(result) }
            }
        })
    }

    /**
     * Nothing to set up; the arguments are read in execute.
     */
    override fun onCreate(paint: MyPaint) {
    }

    override fun onPrepare(paint: MyPaint) {
    }

    override fun onDraw(canvas: Canvas, paint: MyPaint) {
        // A local copy keeps the null check, the recycled check and the draw on the same bitmap.
        val r = this.result
        if (r != null && !r.isRecycled) {
            onDrawImage(canvas, r, srcRect, dstRectF, paint)
        }
    }

    abstract fun onDrawImage(canvas: Canvas, bitmap: Bitmap, srcRect: Rect, dstRectF: RectF, paint: MyPaint)

    /**
     * result is cleared whether or not it was already recycled, so later onDraw calls draw
     * nothing.
     */
    override fun onRecycle() {
        result?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
            result = null
        }
    }

}
