/*
 * Builds the lookup from path command names to step factories, each wrapped through
 * context.factory. Group commands such as strokePath, fillPath and clip, along with state,
 * beginPath, closePath and the curve commands, delegate to dedicated factory classes, while
 * moveTo, lineTo and rect are defined inline. Each inline entry calls context.thePath with two
 * lambdas: the first turns the call's data arguments into a params object, and the second applies
 * those params to the path.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.OnDrawActionFactory

internal class PathFactoryMap(private val context: Canvas2DContext) : Function0<Map<String, OnDrawActionFactory>> {
    override fun invoke(): Map<String, OnDrawActionFactory> {
        // Every invoke creates a fresh map and fresh factory instances, so repeated calls share no
        // factory objects.
        return mapOf(
            "strokePath" to context.factory(PathGroupFactory(context)),
            "fillPath" to context.factory(FillPathGroupFactory(context)),
            "clip" to context.factory(ClipPathGroupFactory(context)),
            "state" to context.factory(PathStepFactory(context)),

            "beginPath" to context.factory(EmptyPathFactory(context)),
            "closePath" to context.factory(ClosePathFactory(context)),
            "moveTo" to context.factory { method, data ->
                context.thePath({
                    // A missing x or y falls back to 0, so a moveTo with no arguments moves to the
                    // origin.
                    Canvas2DContext.To(
                        data.optDouble(0, 0.0).toFloat(),
                        data.optDouble(1, 0.0).toFloat()
                    )
                }) { canvas, paint, path, params ->
                    path.moveTo(params.x, params.y)
                }
            },

            "lineTo" to context.factory { method, data ->
                context.thePath({
                    Canvas2DContext.To(
                        data.optDouble(0, 0.0).toFloat(),
                        data.optDouble(1, 0.0).toFloat()
                    )
                }) { canvas, paint, path, params ->
                    path.lineTo(params.x, params.y)
                }
            },
            "rect" to context.factory { method, data ->
                context.thePath({
                    // The four values are read from indices 0 to 3 with no explicit fallback,
                    // unlike the 0.0 default that moveTo and lineTo pass.
                    Canvas2DContext.Rect(
                        data.optDouble(0).toFloat(),
                        data.optDouble(1).toFloat(),
                        data.optDouble(2).toFloat(),
                        data.optDouble(3).toFloat()
                    )
                }) { canvas, paint, path, params ->
                    path.addAlternatingRect(params.rect)
                }
            },

            "arc" to context.factory(ArcStepFactory(context)),
            "arcTo" to context.factory(ArcToStepFactory(context)),
            "bezierCurveTo" to context.factory(BezierCurveToStepFactory(context)),
            "quadraticCurveTo" to context.factory(QuadraticCurveToStepFactory(context))
        )
    }
}
