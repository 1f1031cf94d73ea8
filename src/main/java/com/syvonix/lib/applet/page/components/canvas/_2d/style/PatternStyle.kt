/*
 * Paints with an image tiled by its repeat mode and loads the image asynchronously on first use.
 * Until the image arrives, a one-pixel placeholder shader is applied. After a successful load the
 * real shader is built, cached and applied, and the canvas is asked to redraw; later calls reuse
 * the cached shader. A failed load stores no shader, so the next apply call starts a new request.
 */
package com.syvonix.lib.applet.page.components.canvas._2d.style

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.webkit.URLUtil
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.imageloader.BitmapCallback
import com.syvonix.lib.applet.modules.imageloader.ImageLoader
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext
import com.syvonix.lib.applet.page.components.canvas._2d.MyPaint
import com.syvonix.lib.applet.support.MainThreadHandler

class PatternStyle(
        canvasContext: Canvas2DContext,
        type: String,
        path: String,
        val mode: String
) : Style(canvasContext, type) {
    /**
     * Network URLs are used as given; any other path is resolved through the host activity's
     * config, so the context must be a FinAppHomeActivity or construction throws.
     */
    private val realPath = if (URLUtil.isNetworkUrl(path)) {
        path
    } else {
        (canvasContext.context as FinAppHomeActivity).mAppConfig.getLocalFileAbsolutePath(canvasContext.context, path)
    }

    private var placeholderBitmap: Bitmap? = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    private var placeholderShader: BitmapShader? = null
    private var bitmapShader: BitmapShader? = null
    private var bitmap: Bitmap? = null
    /**
     * Set while a load is in flight so repeated draws do not start duplicate requests; those draws
     * leave the paint unchanged.
     */
    private var isRequesting: Boolean = false
    override fun setFillStyle(context: Context, paint: MyPaint) {
        loadResource(
                { shader -> paint.setFillStyle(shader) },
                { shader, requested ->
                    paint.setFillStyle(shader)
                    // Only a fresh load triggers a redraw; a draw that reuses the cached shader
                    // passes false, so it does not request yet another redraw.
                    if (requested) {
                        canvasContext.invalidate()
                    }
                }
        )
    }

    override fun setStrokeStyle(context: Context, paint: MyPaint) {
        loadResource(
                { shader -> paint.setStrokeStyle(shader) },
                { shader, requested ->
                    paint.setStrokeStyle(shader)
                    if (requested) {
                        canvasContext.invalidate()
                    }
                }
        )
    }

    private fun loadResource(placeholder: (Shader) -> Unit, callback: (Shader, Boolean) -> Unit) {
        if (bitmapShader != null) {
            callback(bitmapShader!!, false)
            return
        }
        if (isRequesting) return
        // An unknown mode throws here, on the first load rather than at construction.
        val createBitmapShader: (Bitmap) -> BitmapShader = { bmp ->
            when (mode) {
                "repeat" -> BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                "no-repeat" -> BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                "repeat-x" -> BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
                "repeat-y" -> BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.REPEAT)
                else -> throw IllegalArgumentException("Unknown mode when create PatternStyle")
            }
        }
        isRequesting = true
        // Skipped after recycle, which nulls the placeholder bitmap; the image load still goes
        // ahead.
        placeholderBitmap?.let {
            placeholderShader = createBitmapShader(it)
            placeholder(placeholderShader!!)
        }
        ImageLoader.get(canvasContext.context).load(realPath, object : BitmapCallback {
            override fun onLoadFailure() {
                isRequesting = false
            }

            override fun onLoadSuccess(r: Bitmap) {
                isRequesting = false
                val scaledBmp = Bitmap.createScaledBitmap(r, r.width, r.height, false)
                bitmap = scaledBmp
                // The shader is built, cached and applied inside a task posted through
                // MainThreadHandler, not in the loader callback itself.
                MainThreadHandler.getHandler().post {
                    isRequesting = false
                    bitmapShader = createBitmapShader(scaledBmp)
                    callback(bitmapShader!!, true)
                    placeholderShader = null
                }
            }
        })
    }

    override fun recycle() {
        // Drops the placeholder and the bitmap reference, but a cached bitmapShader is kept, so
        // later apply calls still use the loaded image.
        placeholderShader = null
        placeholderBitmap?.recycle()
        placeholderBitmap = null
        bitmap = null
    }

    companion object {
        private const val TAG = "PatternStyle"
    }
}
