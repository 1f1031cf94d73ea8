/*
 * Turns a canvas composite-operation name, taken from the first argument, into an Android
 * PorterDuff transfer mode, and produces a draw step that installs it on the paint. The mode is
 * picked inside the builder lambda, and the resulting PorterDuffXfermode is the value that the
 * onDraw callback receives and assigns to paint.xfermode.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import org.json.JSONArray

/**
 * It is invoked with a method name and an argument array, and only the argument array affects
 * which mode the step applies.
 */
class CompositeStepFactory(private val canvas2DContext: Canvas2DContext) : (String, JSONArray) -> DrawStep {
    override fun invoke(method: String, data: JSONArray): DrawStep {
        return Canvas2DContext.CreateExtraAction.builder {
            // Unlisted names, including missing ones, fall back to source-over, which blends
            // over the destination.
            val mode = when (data.optString(0)) {
                "source-atop" -> PorterDuff.Mode.SRC_ATOP
                "source-in" -> PorterDuff.Mode.SRC_IN
                "source-out" -> PorterDuff.Mode.SRC_OUT
                "source-over" -> PorterDuff.Mode.SRC_OVER
                "copy" -> PorterDuff.Mode.SRC
                "destination-atop" -> PorterDuff.Mode.DST_ATOP
                "destination-in" -> PorterDuff.Mode.DST_IN
                "destination-over" -> PorterDuff.Mode.DST_OVER
                "destination-out" -> PorterDuff.Mode.DST_OUT
                "lighter" -> PorterDuff.Mode.ADD
                "xor" -> PorterDuff.Mode.XOR
                "multiply" -> PorterDuff.Mode.MULTIPLY
                "screen" -> PorterDuff.Mode.SCREEN
                "overlay" -> PorterDuff.Mode.OVERLAY
                "darken" -> PorterDuff.Mode.DARKEN
                "lighten" -> PorterDuff.Mode.LIGHTEN
                else -> PorterDuff.Mode.SRC_OVER
            }
            // Two names map to a mode with a different name: lighter becomes ADD and copy becomes
            // SRC. For example, copy replaces the destination instead of blending over it.
            PorterDuffXfermode(mode)
        }
            .onDraw { _, paint, mode ->
                paint.xfermode = mode
            }
            .createStep(canvas2DContext)
    }
}
