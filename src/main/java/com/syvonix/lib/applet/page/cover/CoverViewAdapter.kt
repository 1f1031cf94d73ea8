/*
 * Renders a cover's label in a TextView that fills the content view. onCoverParamsChanged applies
 * text, wrapping, ellipsis, size, letter spacing, alignment, color and weight, then sets the line
 * height. The requested line height is capped so that every wrapped line fits inside the cover's
 * position height, and is realised as extra line spacing on top of the font height.
 */
package com.syvonix.lib.applet.page.cover

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.syvonix.lib.applet.support.NumberUtils
import com.syvonix.lib.applet.support.getTextLineCount
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams
import com.syvonix.lib.applet.utils.ColorUtil

internal class CoverViewAdapter(context: Context, iCover: CoverView2<CoverViewAdapter>, coverView: FrameLayout) :
    CoverView(context, iCover, coverView) {

    private val textView by lazy { TextView(context).apply { maxLines = 1 } }

    override fun onCoverAttached(contentView: FrameLayout) {
        contentView.addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Null or unrecognised values fall back to START.
     */
    private fun alignToGravity(textAlign: String?): Int {
        return when (textAlign) {
            "left" -> Gravity.START
            "right" -> Gravity.END
            "center" -> Gravity.CENTER
            else -> Gravity.START
        }
    }

    /**
     * Example: requested 30dp at density 2 gives 60px. If the cover is 100px high with no padding
     * and the text wraps to 2 lines, the cap is 50, so the line height becomes 50. With a font
     * height of 40 and a multiplier of 1.0, add is 10px. When no cap can be computed, orElse keeps
     * the 60.
     */
    private fun applyLineHeight(lineHeight: Double?) {
        // Turning off fallback line spacing keeps the line height tied to the primary font
        // metrics, so the spacing added below gives the intended result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            textView.isFallbackLineSpacing = false
        }
        val spacingExtra = textView.lineSpacingExtra
        val spacingMultiplier = textView.lineSpacingMultiplier
        val fontHeight = textView.paint.getFontMetricsInt(null)
        var newlineHeight = NumberUtils.orZero(lineHeight?.let { NumberUtils.dp2pixels(it, context) }).toInt()
        val maxLineHeight = NumberUtils.orElse(getMaxLineHeight(), newlineHeight).toInt()
        if (newlineHeight > maxLineHeight) {
            newlineHeight = maxLineHeight
        }
        FLog.d(
            "CoverViewAdapter",
            "newlineHeight: $newlineHeight, maxLineHeight: $maxLineHeight spacingExtra: $spacingExtra, lineSpacingMultiplier: $spacingMultiplier, fontHeight: $fontHeight"
        )
        // Extra spacing needed so each line reaches the requested height
        val add = newlineHeight - fontHeight * spacingMultiplier
        // A request at or below the font height resets the extra spacing to 0 rather than applying
        // a negative value.
        if (add > 0) {
            FLog.d("CoverViewAdapter", "setLineSpacing add: $add, lineSpacingMultiplier: $spacingMultiplier")
            textView.setLineSpacing(add, spacingMultiplier)
        } else {
            textView.setLineSpacing(0f, spacingMultiplier)
        }

    }

    // Largest line height that still fits all text lines into the cover's height
    private fun getMaxLineHeight(): Int? {
        iCover.coverParams.position?.let { position ->
            val width = NumberUtils.dp2pixels(NumberUtils.orZero(position.width), context)
            val height = NumberUtils.dp2pixels(NumberUtils.orZero(position.height), context)
            // Returns null when the width or height is under 1px, so an unsized cover imposes no
            // cap.
            if (width < 1 || height < 1) {
                return null
            }
            val paddingTop = textView.paddingTop
            val paddingBottom = textView.paddingBottom
            // Counts the lines the current text wraps to at the cover's pixel width.
            val lineCount = textView.getTextLineCount(width)
            FLog.d("CoverViewAdapter", "getMaxLineHeight lineCount: $lineCount")
            if (lineCount < 1) {
                return null
            }
            val maxHeight = height - paddingTop - paddingBottom
            // Integer division, for example a 101px height over 2 lines gives 50. A negative value
            // means padding exceeds the height, and no cap is returned.
            val maxLineHeight = maxHeight / lineCount
            if (maxLineHeight < 0) {
                return null
            }
            return maxLineHeight
        }
        return null
    }

    override fun onCoverParamsChanged(coverParams: CoverParams) {
        // Set before the label check, so padding is removed even when there is no label to show.
        textView.includeFontPadding = false
        val label = iCover.coverParams.label ?: return
        textView.text = label.content.orEmpty()
        if (label.whiteSpace == "nowrap") {
            textView.isSingleLine = true
            textView.maxLines = 1
        } else {
            textView.isSingleLine = false
            textView.maxLines = Int.MAX_VALUE
        }
        if ("ellipsis" == label.lineBreak) {
            textView.ellipsize = TextUtils.TruncateAt.END
        } else {
            textView.ellipsize = null
        }
        // The textSize getter returns pixels, so this check only guards against a zero or missing
        // fontSize before dividing.
        textView.textSize = NumberUtils.orZero(label.fontSize).toFloat()
        if (textView.textSize > 0) {
            // TextView letter spacing is measured in ems, so pixels are divided by the font size,
            // for example 2 / 16 = 0.125em.
            textView.letterSpacing = NumberUtils.orZero(label.letterSpacing).toFloat() / NumberUtils.orZero(label.fontSize).toFloat()
        }
        val gravity = alignToGravity(label.textAlign)
        textView.gravity = gravity
        (textView.layoutParams as FrameLayout.LayoutParams).gravity = gravity
        textView.setTextColor(ColorUtil.parseColor(label.color))
        textView.typeface = if (label.fontWeight == "bold") Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // Runs last, because the line count and font metrics depend on the text, size and wrapping
        // set above.
        applyLineHeight(label.lineHeight)
    }
}
