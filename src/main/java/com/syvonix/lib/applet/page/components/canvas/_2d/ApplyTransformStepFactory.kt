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

                // The scale is not multiplied by xScale/yScale because the current matrix already
                // carries them.
                matrix.postScale(t.scaleX, t.scaleY)

                matrix.postSkew(t.skewX, t.skewY)

                // A post-translate applies after the existing scale, so the offset has to be
                // converted to pixels by hand.
                matrix.postTranslate(
                    t.translateX * canvas2DContext.xScale,
                    t.translateY * canvas2DContext.yScale
                )

                canvas.setMatrix(t.matrix)
            }
        })
    }
}
