/*
 * Builds a drawing step that erases a rectangle back to transparency. The x, y, width and height
 * arguments become a RectF once, when the step's extra is created, and each draw clips the canvas
 * to that rectangle and clears the pixels inside it.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.RectF
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext.CreateExtraAction
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

internal class ClearRectStepFactory(private val canvas2DContext: Canvas2DContext) : (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep {
        return canvas2DContext.newStep(object : CreateExtraAction<RectF>() {

            override fun onCreateExtra(): RectF {
                val x = data.optDouble(0).toFloat()
                val y = data.optDouble(1).toFloat()
                val w = data.optDouble(2).toFloat()
                val h = data.optDouble(3).toFloat()

                // Width and height are turned into right and bottom edges, so x=10, y=20, w=30,
                // h=40 gives RectF(10, 20, 40, 60).
                return RectF(x, y, x + w, y + h)
            }

            override fun onDraw(canvas: Canvas, paint: MyPaint, t: RectF) {
                // The clip is set between save and restore so that it does not limit the drawing
                // done by later steps.
                canvas.save()
                canvas.clipRect(t)
                // CLEAR mode sets the pixels inside the clip to transparent instead of blending a
                // colour over them.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                canvas.restore()
            }
        })
    }
}
