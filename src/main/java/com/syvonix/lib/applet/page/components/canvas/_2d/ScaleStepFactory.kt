/*
 * Builds a step that maps a logical width and height onto the canvas's pixels. onPrepare reads the
 * size from the arguments into a SizeF. onDraw undoes the scale held in the context's xScale and
 * yScale and then computes and applies new factors. Those two fields are shared context state that
 * SetTransformStepFactory also reads when it replaces the matrix.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Canvas
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext.SizeChangeAction
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext.SizeF
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

internal class ScaleStepFactory(private val canvas2DContext: Canvas2DContext) : (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep {
        return canvas2DContext.newStep(object : SizeChangeAction() {

            override fun onDraw(canvas: Canvas, paint: MyPaint, size: SizeF) {
                // A zero or NaN size skips the whole step, so the earlier scale stays in place and
                // no divide by zero yields an infinite factor.
                if (size.width != 0f && size.height != 0f && !size.width.isNaN() && !size.height.isNaN()) {
                    clear(canvas)

                    // Undo the previous scale before applying the one for the new size
                    canvas.scale(
                        1f / canvas2DContext.xScale,
                        1f / canvas2DContext.yScale
                    )

                    // For example, a canvas 1080 pixels wide with a logical width of 360 gives an
                    // xScale of 3.
                    canvas2DContext.xScale = canvas.width / size.width

                    canvas2DContext.yScale = canvas.height / size.height

                    canvas.scale(canvas2DContext.xScale, canvas2DContext.yScale)
                }
            }

            override fun onPrepare(paint: MyPaint, size: SizeF) {
                // A missing argument makes optDouble return NaN, which the check in onDraw then
                // rejects.
                size.setSize(data.optDouble(0).toFloat(), data.optDouble(1).toFloat())
            }
        })
    }
}
