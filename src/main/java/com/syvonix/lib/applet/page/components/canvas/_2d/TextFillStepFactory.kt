/*
 * Builds a step that fills a line of text. The builder reads the text, position and maximum width
 * when the extra is created. Each draw renders the text with the fill paint, turning y into a
 * baseline through the paint.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext.CreateExtraAction
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext.Text
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import com.syvonix.lib.applet.support.NumberUtils
import org.json.JSONArray

internal class TextFillStepFactory(private val canvas2DContext: Canvas2DContext) : (String, JSONArray) -> DrawStep {

    override fun invoke(method: String, data: JSONArray): DrawStep {
        return CreateExtraAction.builder {
            // getString throws a JSONException when the first argument is absent, so a call
            // without text fails here.
            val text = data.getString(0)
            val x = data.optDouble(1).toFloat()
            val y = data.optDouble(2).toFloat()
            val maxWidth = (NumberUtils.defaultIfNaN(data.optDouble(3), -1f)).toFloat()
            Text(text, x, y, maxWidth)
        }.onDraw { canvas, paint, t ->
            canvas.drawText(t.text, t.x, paint.getTextBaselineYOf(t.y), paint.toFillPaint())
        }.createStep(canvas2DContext)
    }
}
