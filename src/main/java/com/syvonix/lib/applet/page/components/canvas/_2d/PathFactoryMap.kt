package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.OnDrawActionFactory

/**
 * Maps each 2D canvas path command name to the factory that builds its draw step; a name not in
 * this map has no path handler here.
 */
private class PathFactoryMap(private val context: Canvas2DContext) : Function0<Map<String, OnDrawActionFactory>> {
    override fun invoke(): Map<String, OnDrawActionFactory> {
        return mapOf(
            "strokePath" to context.factory(strokePath()),
            "fillPath" to context.factory(fillPath()),
            "clip" to context.factory(clip()),
            "state" to context.factory(state()),

            "beginPath" to context.factory(beginPath()),
            "closePath" to context.factory(closePath()),
            "moveTo" to context.factory { method, data ->
                context.thePath({
                    // A missing or non-numeric coordinate falls back to 0, so a bare moveTo starts
                    // the subpath at the origin.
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
                    // Same defaults as moveTo: absent arguments draw the line toward 0,0.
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
                    // Unlike moveTo and lineTo, no default is given, so a missing argument yields
                    // NaN rather than 0.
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

            "arc" to context.factory(arc()),
            "arcTo" to context.factory(arcTo()),
            "bezierCurveTo" to context.factory(bezierCurveTo()),
            "quadraticCurveTo" to context.factory(quadraticCurveTo())
        )
    }
}
