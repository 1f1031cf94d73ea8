/*
 * Builds the lookup table that maps canvas-style setter names, such as "setLineWidth" or
 * "setFont", to the draw-step factories that apply each setting to a Paint. Some entries wrap
 * dedicated step factory classes. The inline entries use CreateExtraAction: its builder block
 * reads the call's argument from data and returns a value, and the onDraw block receives that
 * value as its third parameter and writes it onto the paint.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Paint
import com.syvonix.lib.applet.page.components.canvas._2d.step.OnDrawActionFactory

/**
 * Implements a no-argument function type, so calling the instance yields the map, and all
 * factories share the one context passed in.
 */
internal class PaintFactoryMap(private val context: Canvas2DContext) :
    () -> Map<String, OnDrawActionFactory> {

    /**
     * Each call creates a fresh map with new factory instances.
     */
    override fun invoke(): Map<String, OnDrawActionFactory> {
        return mapOf(
            "setStrokeStyle" to context.factory(StrokeStyleDrawStepFactory(context)),

            "setFillStyle" to context.factory(FillStyleStepFactory(context)),

            "setLineWidth" to context.factory(LineWidthStepFactory(context)),

            // 从 font 中取出 "<n>px" 设置字体大小, 取不到时不修改
            "setFont" to context.factory { _, data ->
                Canvas2DContext.CreateExtraAction.builder {
                    val font = data.optString(0, "")
                    // Splitting on single spaces and then dropping empty pieces tolerates repeated
                    // spaces between tokens.
                    val chars = font.trim().split(" ").filter { it.isNotEmpty() }
                    // For "bold 16px sans-serif", the last token made of digits followed by "px"
                    // is "16px", which gives 16f. Tokens such as "12.5px" or "16PX" don't match,
                    // so the result is -1f and the onDraw block leaves the size unchanged.
                    chars.lastOrNull { it.matches("\\d+px".toRegex()) }
                        ?.replace("px", "", true)?.toFloat() ?: -1f
                }.onDraw { _, paint, fontSize ->
                    if (fontSize > 0f)
                        paint.textSize = fontSize
                }.createStep(context)
            },

            // 设置字体大小
            "setFontSize" to context.factory { _, data ->
                Canvas2DContext.CreateExtraAction.builder {
                    data.optDouble(0).toFloat()
                }.onDraw { _, paint, fontSize ->
                    paint.textSize = fontSize
                }.createStep(context)
            },

            // 字体样式
            "setFontStyle" to context.factory { _, data ->
                Canvas2DContext.CreateExtraAction.builder {
                    data.optString(0)
                }.onDraw { _, paint, style ->
                    paint.fontStyle = style
                }.createStep(context)
            },

            // 字体类型
            "setFontFamily" to context.factory { _, data ->
                Canvas2DContext.CreateExtraAction.builder {
                    data.optString(0)
                }.onDraw { _, paint, family ->
                    paint.fontFamily = family
                }.createStep(context)
            },

            // 字体粗细
            "setFontWeight" to context.factory { _, data ->
                Canvas2DContext.CreateExtraAction.builder {
                    data.optString(0)
                }.onDraw { _, paint, weight ->
                    paint.fontWeight = weight
                }.createStep(context)
            },

            // 线条样式
            "setLineCap" to context.factory { _, data ->
                Canvas2DContext.CreateExtraAction.builder {
                    data.optString(0)
                }.onDraw { _, paint, cap ->
                    if (Canvas2DContext.LINE_CAPS.contains(cap)) {
                        // Only names found in LINE_CAPS reach valueOf, which throws for a name
                        // with no matching Paint.Cap constant; for example, "round" becomes ROUND.
                        val c = Paint.Cap.valueOf(cap.uppercase())
                        paint.strokeCap = c
                    }
                }.createStep(context)
            },

            "setLineDash" to context.factory(DashPathEffectDrawStepFactory(context)),

            // 连接样式
            "setLineJoin" to context.factory(LineJoinDrawStepFactory(context)),

            "setMiterLimit" to context.factory(MiterLimitDrawStepFactory(context)),

            // 阴影
            "setShadow" to context.factory(ShadowDrawStepFactory(context)),

            "setTextAlign" to context.factory(TextAlignStepFactory(context)),

            "setTextBaseline" to context.factory(TextBaselineStepFactory(context)),

            "setGlobalAlpha" to context.factory(GlobalAlphaStepFactory(context)),

            "setGlobalCompositeOperation" to context.factory(CompositeStepFactory(context)),

        )
    }
}
