package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Matrix
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStepGroup
import org.json.JSONArray

/**
 * Turns one path method and its JSON arguments into a step group named after the method; an empty
 * parse yields an empty group with no reset, state or stroke steps added.
 */
internal class PathGroupFactory(private val context: Canvas2DContext) : (String, JSONArray) -> DrawStepGroup {
    override fun invoke(method: String, data: JSONArray): DrawStepGroup {
        val stepList = ArrayList<DrawStep>(context.parse(data))
        if (stepList.isNotEmpty()) {
            // Without a leading beginPath the shared path is reset first, so each group strokes
            // only its own segments.
            if (stepList[0].name != "beginPath") {
                stepList.add(0, context.thePath { canvas, paint, path ->
                    path.reset()
                })
            }
            // Steps are inserted at index 0, so this scale-only matrix step runs before the path
            // reset added above.
            if (context.hasAction(stepList, "state")) {
                stepList.add(0, Canvas2DContext.CreateExtraAction.builder {
                    return@builder Matrix()
                }.onDraw { canvas, paint, savedMatrix ->
                    canvas.getMatrix(savedMatrix)
                    savedMatrix.reset()
                    savedMatrix.postScale(context.xScale, context.yScale)
                    canvas.setMatrix(savedMatrix)
                }.createStep(context))
            }
            // Appended last so the stroke sees every segment built by the earlier steps.
            stepList.add(context.thePath { canvas, paint, path ->
                context.onDrawStates.getLastState()?.let { drawState ->
                    val savedMatrix: Matrix = drawState.matrix
                    canvas.getMatrix(savedMatrix)
                    savedMatrix.reset()
                    savedMatrix.postScale(
                        drawState.scaleX * context.xScale,
                        drawState.scaleY * context.yScale
                    )
                    savedMatrix.postSkew(
                        drawState.skewX,
                        drawState.skewY
                    )
                    savedMatrix.postTranslate(
                        drawState.translateX * context.xScale,
                        drawState.translateY * context.yScale
                    )
                    canvas.setMatrix(savedMatrix)
                }
                canvas.drawPath(path, paint.toStrokePaint())
                // The last state is cleared after drawing, so it applies to only one stroke.
                context.onDrawStates.setLastState(null)
            })
        }
        val group = DrawStepGroup(stepList)
        group.name = method
        return group
    }
}
