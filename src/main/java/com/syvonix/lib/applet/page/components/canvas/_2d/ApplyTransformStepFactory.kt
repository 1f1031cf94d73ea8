package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Canvas
import android.graphics.Matrix
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext.CreateExtraAction
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext.Transform
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

internal class ApplyTransformStepFactory(private val canvas2DContext: Canvas2DContext) : (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep {
        return canvas2DContext.newStep(object : CreateExtraAction<Transform>() {

            // This reads the same argument order as setTransform: scaleX, skewY, skewX, scaleY,
            // translateX, translateY.
            override fun onCreateExtra(): Transform {
                val scaleX = data.optDouble(0).toFloat()
                val skewY = data.optDouble(1).toFloat()
                val skewX = data.optDouble(2).toFloat()
                val scaleY = data.optDouble(3).toFloat()
                val translateX = data.optDouble(4).toFloat()
                val translateY = data.optDouble(5).toFloat()
                return Transform(scaleX, scaleY, skewX, skewY, translateX, translateY, Matrix())
            }

            override fun onDraw(canvas: Canvas, paint: MyPaint, t: Transform) {
                // Starting from the current canvas matrix makes this transform add to the existing
                // one, including the logical-to-pixel scale already on it.
                canvas.getMatrix(t.matrix)

                val matrix = t.matrix

                // The transform applies in the current coordinate space, as translate and rotate
                // do: its whole matrix (a c e / b d f) is multiplied in on the right, so the
                // translation stays in logical units and the scale is not multiplied by
                // xScale/yScale, the current matrix already carrying them.
                matrix.preConcat(Matrix().apply {
                    setValues(floatArrayOf(t.scaleX, t.skewX, t.translateX, t.skewY, t.scaleY, t.translateY, 0f, 0f, 1f))
                })

                canvas.setMatrix(t.matrix)
            }
        })
    }
}
