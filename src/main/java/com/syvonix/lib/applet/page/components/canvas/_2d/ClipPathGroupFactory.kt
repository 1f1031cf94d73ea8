/*
 * Turns a nested list of drawing commands into one named step group that clips the canvas to the
 * path they build. The commands are parsed while the context's clipping flag is up. A matrix-reset
 * step may be put first and a close step may be added. A final step saves the canvas, applies the
 * last stored transform, clips, and then clears the shared path and state.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Matrix

import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStepGroup

import org.json.JSONArray

class ClipPathGroupFactory(private val context: Canvas2DContext) : (String, JSONArray) -> DrawStepGroup {
    override fun invoke(method: String, data: JSONArray): DrawStepGroup {
        context.isClipping = true
        context.clipPath.reset()
        val steps = ArrayList(context.parse(data))
        // Empty parsed input yields an empty group with no clip step.
        if (steps.isNotEmpty()) {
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
            // A close step is appended only when no closePath action is found and the last step is
            // not named closePath.
            if (!context.hasAction(steps, "closePath")) {
                if (steps.last().name != "closePath") {
                    steps.add(context.thePath { _, _, path ->
                        path.close()
                    })
                }
            }

            steps.add(context.thePath { canvas, _, path ->
                // Remember the first save count so the clip can be undone later
                val save = canvas.save()
                if (context.clipSaveCount < 0) {
                    context.clipSaveCount = save
                }
                context.onDrawStates.lastState?.apply {
                    canvas.getMatrix(matrix)
                    matrix.reset()
                    // Device scale multiplies the stored scale, e.g. scaleX 2 with xScale 1.5
                    // gives 3; translation is scaled the same way.
                    matrix.postScale(scaleX * context.xScale, scaleY * context.yScale)
                    matrix.postSkew(skewX, skewY)
                    matrix.postTranslate(translateX * context.xScale, translateY * context.yScale)
                    canvas.setMatrix(matrix)
                }
                canvas.clipPath(path)
                path.reset()

                // Cleared so that later path steps do not apply this stored transform again.
                context.onDrawStates.lastState = null
            })
        }
        context.isClipping = false
        return DrawStepGroup(steps).apply {
            name = method
        }
    }
}
