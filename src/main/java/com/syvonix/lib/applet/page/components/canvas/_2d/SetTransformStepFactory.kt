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

                // The logical-to-pixel scale is folded in here because replacing the canvas matrix
                // also removes the scale that ScaleStepFactory set.
                matrix.postScale(
                    t.scaleX * canvas2DContext.xScale,
                    t.scaleY * canvas2DContext.yScale
                )

                matrix.postSkew(t.skewX, t.skewY)

                // Translation is given in logical units and is converted to pixels here, but the
                // skew is not scaled.
                matrix.postTranslate(
                    t.translateX * canvas2DContext.xScale,
                    t.translateY * canvas2DContext.yScale
                )

                canvas.setMatrix(t.matrix)
            }
        })
    }
}
