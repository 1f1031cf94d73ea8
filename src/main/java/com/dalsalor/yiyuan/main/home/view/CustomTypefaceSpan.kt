/*
 * Forces one typeface, plus optional fake bold, onto spanned text. The same settings go to both
 * drawing and measuring, so measured widths match the drawn glyphs.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * 自定义 TypefaceSpan
 */
open class CustomTypefaceSpan(
    family: String?,
    private val newType: Typeface,
    private val boldText: Boolean
) : TypefaceSpan(family) {

    companion object {
        /**
         * Fake bold is applied only when the paint is a TextPaint. A plain Paint gets only the
         * typeface.
         */
        private fun applyStyle(paint: Paint, typeface: Typeface, fakeBold: Boolean) {
            paint.typeface = typeface
            (paint as? TextPaint)?.isFakeBoldText = fakeBold
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        applyStyle(ds, newType, boldText)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyStyle(paint, newType, boldText)
    }
}
