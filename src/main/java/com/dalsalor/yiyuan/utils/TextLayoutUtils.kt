package com.dalsalor.yiyuan.utils

import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.TextView

/**
 * Text measuring: line counts for a width, and titles indented past a label drawn over their start.
 */
object TextLayoutUtils {

    /** Lines the text view's text takes at the given width (px). */
    @JvmStatic
    fun getLineCount(textView: TextView, widthPx: Int): Int {
        val text = textView.text ?: return 0
        val width = (widthPx - textView.paddingLeft - textView.paddingRight).coerceAtLeast(1)
        return StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setIncludePad(textView.includeFontPadding)
            .build().lineCount
    }

    /** The title with its first line indented by the label's width plus gapPx. */
    @JvmStatic
    fun buildTitleSpan(label: View, gapPx: Int, title: String?): CharSequence {
        val span = SpannableString(title.orEmpty())
        span.setSpan(LeadingMarginSpan.Standard(labelWidth(label) + gapPx, 0), 0, span.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return span
    }

    @JvmStatic
    fun ellipsizeText(label: View, gapPx: Int, title: String?): CharSequence = buildTitleSpan(label, gapPx, title)

    private fun labelWidth(label: View): Int {
        if (label.width > 0) return label.width
        if (label is TextView) {
            return (label.paint.measureText(label.text?.toString().orEmpty()) + label.paddingLeft + label.paddingRight).toInt()
        }
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return label.measuredWidth
    }
}
