package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Matrix

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStepGroup

import org.json.JSONArray

class PathGroupFactory(private val context: Canvas2DContext) : (String, JSONArray) -> DrawStepGroup {

    override fun invoke(method: String, data: JSONArray): DrawStepGroup {
        // Steps are copied into a new list so the inserts below never change the parsed list; an
        // empty parse yields an empty group.
        val steps = ArrayList(context.parse(data))
        if (steps.isNotEmpty()) {
            // A path that does not open with beginPath is given a leading reset, so segments from
            // an earlier group are not filled again.
            if (steps[0].name != "beginPath") {
                steps.add(0, context.thePath { _, _, path ->
                    path.reset()
                })
            }

            // This is inserted at index 0, so it runs ahead of the path reset added above.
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

            // The path is closed only when the last step is not already closePath, so one close is
            // never doubled.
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
                    // Scale goes first, then skew, then translate, with the translate also
                    // multiplied by the device scale.
                    matrix.postScale(scaleX * context.xScale, scaleY * context.yScale)
                    matrix.postSkew(skewX, skewY)
                    matrix.postTranslate(translateX * context.xScale, translateY * context.yScale)
                    canvas.setMatrix(matrix)
                }
                canvas.drawPath(path, paint.toFillPaint())
                context.onDrawStates.lastState = null
            })
        }
        return DrawStepGroup(steps).apply {
            name = method
        }
    }
}
