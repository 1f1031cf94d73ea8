/*
 * Wraps the steps parsed from a JSON array into a named group that either strokes
 * (PathGroupFactory) or fills (FillPathGroupFactory) a single path. Both put a path reset in front
 * unless the list starts with beginPath. When any step is a state action, both also put a matrix
 * reset to the device scale ahead of that. Both end with a step that applies
 * context.onDrawStates.lastState to the canvas matrix, draws the path and clears lastState. The
 * fill form also closes the path unless its last step is closePath, and an empty parse yields an
 * empty group.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Matrix
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStepGroup
import org.json.JSONArray

internal class PathGroupFactory(private val context: Canvas2DContext) : (String, JSONArray) -> DrawStepGroup {
    override fun invoke(method: String, data: JSONArray): DrawStepGroup {
        val stepList = ArrayList<DrawStep>(context.parse(data))
        if (stepList.isNotEmpty()) {
            if (stepList[0].name != "beginPath") {
                stepList.add(0, context.thePath { canvas, paint, path ->
                    path.reset()
                })
            }
            // This step goes in at index 0 after the path reset, so it runs first: matrix reset,
            // then path reset, then the parsed steps, then the draw step.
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
            stepList.add(context.thePath { canvas, paint, path ->
                context.onDrawStates.lastState?.let { drawState ->
                    val savedMatrix: Matrix = drawState.matrix
                    canvas.getMatrix(savedMatrix)
                    savedMatrix.reset()
                    // The post calls compose as scale, then skew, then translate. Translation is
                    // multiplied by the device scale because it comes after scaling: with scaleX
                    // 2, xScale 3 and translateX 10, and ignoring skew, x maps to 6x + 30.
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
                // Once lastState is cleared, a later group's draw step skips the transform unless
                // lastState is set again.
                context.onDrawStates.lastState = null
            })
        }
        val group = DrawStepGroup(stepList)
        group.name = method
        return group
    }
}

/**
 * The fill counterpart of PathGroupFactory: the path is closed unless the group ends with
 * closePath, then filled.
 */
internal class FillPathGroupFactory(private val context: Canvas2DContext) : (String, JSONArray) -> DrawStepGroup {

    override fun invoke(method: String, data: JSONArray): DrawStepGroup {
        val steps = ArrayList(context.parse(data))
        if (steps.isNotEmpty()) {
            if (steps[0].name != "beginPath") {
                steps.add(0, context.thePath { _, _, path ->
                    path.reset()
                })
            }

            if (context.hasAction(steps, "state")) {
                // Reset the canvas matrix to the plain device scale before the path steps run
                steps.add(0, Canvas2DContext.CreateExtraAction.builder { Matrix() }
                    .onDraw { canvas, _, matrix ->
                        canvas.getMatrix(matrix)
                        matrix.reset()
                        matrix.postScale(context.xScale, context.yScale)
                        canvas.setMatrix(matrix)
                    }.createStep(context))
            }

            // Example: the steps moveTo, lineTo, lineTo get a close step appended, while a group
            // that already ends in closePath is left unchanged.
            if (steps.last().name != "closePath") {
                steps.add(context.thePath { _, _, path ->
                    path.close()
                })
            }
            steps.add(context.thePath { canvas, paint, path ->
                // Apply the pending transform state before filling
                context.onDrawStates.lastState?.apply {
                    canvas.getMatrix(matrix)
                    matrix.reset()
                    matrix.postScale(scaleX * context.xScale, scaleY * context.yScale)
                    matrix.postSkew(skewX, skewY)
                    matrix.postTranslate(translateX * context.xScale, translateY * context.yScale)
                    canvas.setMatrix(matrix)
                }
                // Unlike the stroke group, this step draws with the fill paint derived from the
                // shared paint.
                canvas.drawPath(path, paint.toFillPaint())
                context.onDrawStates.lastState = null
            })
        }
        return DrawStepGroup(steps).apply {
            name = method
        }
    }
}
