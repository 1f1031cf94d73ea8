/*
 * Keeps the 2D context's drawing state on top of an anti-aliased Paint: fill and stroke are each
 * held as a colour-or-shader pair, and the Paint a draw call needs is made on demand by copying
 * this object and applying one of them. Each font part rebuilds the typeface when it is set, and
 * set copies the whole state from another instance. reset restores Paint's defaults first and then
 * this class's own defaults.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface

/**
 * The 2D context's drawing state: a Paint plus what canvas keeps apart from it (fill and stroke
 * styles, global alpha, text baseline, font parts); toFillPaint / toStrokePaint / toImagePaint give
 * the Paint a single draw call uses.
 */
class MyPaint : Paint(ANTI_ALIAS_FLAG) {

    /**
     * When a shader is present, withStyle uses it instead of the matching colour; setting a colour
     * clears the shader, but setting a shader keeps the colour for later.
     */
    private var fillColor: Int = Color.BLACK
    private var fillShader: Shader? = null
    private var strokeColor: Int = Color.BLACK
    private var strokeShader: Shader? = null

    /** 0..255, applied on top of each style's own alpha. */
    var globalAlpha: Int = 255

    /** "top", "hanging", "middle", "alphabetic", "ideographic", "bottom" or "normal". */
    var textBaseline: String = "normal"

    var fontStyle: String = "normal"
        set(value) {
            field = value
            updateTypeface()
        }

    var fontFamily: String = "sans-serif"
        set(value) {
            field = value
            updateTypeface()
        }

    var fontWeight: String = "normal"
        set(value) {
            field = value
            updateTypeface()
        }

    init {
        // The font assignments in resetState go through their setters, so the typeface is built
        // here as sans-serif normal.
        resetState()
    }

    private fun resetState() {
        fillColor = Color.BLACK
        fillShader = null
        strokeColor = Color.BLACK
        strokeShader = null
        globalAlpha = 255
        textBaseline = "normal"
        fontStyle = "normal"
        fontFamily = "sans-serif"
        fontWeight = "normal"
        isAntiAlias = true
        strokeWidth = 1f
        textSize = 10f
    }

    override fun reset() {
        super.reset()
        resetState()
    }

    private fun updateTypeface() {
        // A weight counts as bold for "bold", "bolder" or a number of 600 or more; any other word
        // falls back to 400, so "700" is bold and "lighter" is not.
        val bold = fontWeight == "bold" || fontWeight == "bolder" || (fontWeight.toIntOrNull() ?: 400) >= 600
        val italic = fontStyle == "italic" || fontStyle == "oblique"
        val style = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        typeface = Typeface.create(fontFamily, style)
    }

    fun set(src: MyPaint) {
        super.set(src)
        fillColor = src.fillColor
        fillShader = src.fillShader
        strokeColor = src.strokeColor
        strokeShader = src.strokeShader
        globalAlpha = src.globalAlpha
        textBaseline = src.textBaseline
        fontStyle = src.fontStyle
        fontFamily = src.fontFamily
        fontWeight = src.fontWeight
    }

    fun setFillStyle(color: Int) {
        fillColor = color
        fillShader = null
    }

    fun setFillStyle(shader: Shader?) {
        fillShader = shader
    }

    fun setStrokeStyle(color: Int) {
        strokeColor = color
        strokeShader = null
    }

    fun setStrokeStyle(shader: Shader?) {
        strokeShader = shader
    }

    private fun withStyle(style: Style, color: Int, shader: Shader?): Paint = Paint(this).also {
        it.style = style
        it.shader = shader
        // With a shader the colour is black and the base alpha is 255, so only the shader and
        // globalAlpha decide the look; without one, the colour's alpha is scaled, e.g. alpha 128
        // with globalAlpha 128 gives 128*128/255 = 64.
        it.color = if (shader != null) Color.BLACK else color
        it.alpha = (if (shader != null) 255 else Color.alpha(color)) * globalAlpha / 255
    }

    fun toFillPaint(): Paint = withStyle(Style.FILL, fillColor, fillShader)

    fun toStrokePaint(): Paint = withStyle(Style.STROKE, strokeColor, strokeShader)

    fun toImagePaint(): Paint = Paint(this).also {
        it.shader = null
        // Images ignore both styles: only globalAlpha is applied.
        it.alpha = globalAlpha
    }

    /** The y of the alphabetic baseline for text whose [textBaseline] lies at [y]. */
    fun getTextBaselineYOf(y: Float): Float {
        // Font metrics give a negative ascent, so subtracting it moves a "top" y down to the
        // baseline; "middle" uses the point halfway between ascent and descent.
        val fm = fontMetrics
        return when (textBaseline) {
            "top", "hanging" -> y - fm.ascent
            "middle" -> y - (fm.ascent + fm.descent) / 2
            "bottom", "ideographic" -> y - fm.descent
            else -> y
        }
    }
}
