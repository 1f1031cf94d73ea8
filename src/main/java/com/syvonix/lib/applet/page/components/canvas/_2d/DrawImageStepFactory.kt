/*
 * Builds a step that draws an image. An ImageDrawAction is made from the context and the call's
 * arguments, then execute is started with a callback that invalidates the context, and the same
 * action is wrapped into the returned step. When drawn, onDrawImage copies the bitmap's source
 * rectangle into the destination rectangle with the image paint.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import com.syvonix.lib.applet.page.components.canvas._2d.step.ImageDrawAction
import org.json.JSONArray

internal class DrawImageStepFactory(private val canvas2DContext: Canvas2DContext) : (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep {
        val action = object : ImageDrawAction(canvas2DContext.context, data) {

            override fun onDrawImage(canvas: Canvas, result: Bitmap, srcRect: Rect, dstRectF: RectF, paint: MyPaint) {
                // The log line names the canvas id and the method, so each draw can be matched to
                // the call that made it.
                FLog.d("Canvas2DContext", "onDrawImage(${canvas2DContext.iCanvas.canvasId} - $method)")
                canvas.drawBitmap(result, srcRect, dstRectF, paint.toImagePaint())
            }

        }
        // When execute calls back, the context is invalidated so that the canvas draws again.
        action.execute(canvas2DContext.context) {
            FLog.d("Canvas2DContext", "execute(${canvas2DContext.iCanvas.canvasId} - $method)")
            canvas2DContext.invalidate()
        }
        return canvas2DContext.newStep(action)
    }
}
