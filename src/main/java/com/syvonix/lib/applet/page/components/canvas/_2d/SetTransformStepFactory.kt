package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Canvas
import android.graphics.Matrix
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext.CreateExtraAction
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext.Transform
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

internal class SetTransformStepFactory(private val canvas2DContext: Canvas2DContext) : (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep {
        return canvas2DContext.newStep(object : CreateExtraAction<Transform>() {

            override fun onCreateExtra(): Transform {
                // The argument order is scaleX, skewY, skewX, scaleY, translateX, translateY,
                // which differs from the Transform constructor's order.
                val scaleX = data.optDouble(0).toFloat()
                val skewY = data.optDouble(1).toFloat()
                val skewX = data.optDouble(2).toFloat()
                val scaleY = data.optDouble(3).toFloat()
                val translateX = data.optDouble(4).toFloat()
                val translateY = data.optDouble(5).toFloat()
                return Transform(scaleX, scaleY, skewX, skewY, translateX, translateY, Matrix())
            }

            override fun onDraw(canvas: Canvas, paint: MyPaint, t: Transform) {
                val matrix = t.matrix
                // Resetting discards both the current canvas matrix and any earlier contents of
                // this reused Matrix, so the result replaces the existing transform rather than
                // adding to it.
                matrix.reset()

                // The whole matrix (a c e / b d f) is set at once, so scale and skew are not split
                // apart, and is given in logical units.
                matrix.setValues(floatArrayOf(t.scaleX, t.skewX, t.translateX, t.skewY, t.scaleY, t.translateY, 0f, 0f, 1f))

                // The logical-to-pixel scale is folded in here because replacing the canvas matrix
                // also removes the scale that ScaleStepFactory set; applied after, it converts the
                // scale, skew and translation alike to pixels.
                matrix.postScale(canvas2DContext.xScale, canvas2DContext.yScale)

                canvas.setMatrix(t.matrix)
            }
        })
    }
}
