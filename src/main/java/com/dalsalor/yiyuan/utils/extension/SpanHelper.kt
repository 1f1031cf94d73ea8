/*
 * Builds styled text for TextViews: an 11dp icon that is also clickable, and plain text followed
 * by a clickable tail in another colour. Callbacks are optional; a null callback makes
 * ClickCallbackSpan's click do nothing.
 */
package com.dalsalor.yiyuan.utils.extension

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.dalsalor.yiyuan.custom.CenteredImageSpan
import com.dalsalor.yiyuan.help.TextClickSpan
import com.dalsalor.yiyuan.utils.DensityUtils

object SpanHelper {

    /**
     * Synthetic bold on the paint applies to the whole TextView text, not a range.
     */
    fun TextView.setFakeBold(isBold: Boolean) {
        this.paint.isFakeBoldText = isBold
    }

    /**
     * 构建图片span
     */
    fun buildImageSpan(context: Context, resId: Int, callback: (() -> Unit)?): SpannableStringBuilder {
        // The !! throws if no drawable is returned for resId.
        val drawable = ContextCompat.getDrawable(context, resId)!!
        drawable.setBounds(
            0,
            0,
            DensityUtils.dpToPx(context, 11),
            DensityUtils.dpToPx(context, 11)
        )
        val imageSpan = CenteredImageSpan(drawable)

        // The placeholder text is fully covered by the image span, so only the icon shows; the
        // click span covers the same range.
        val passWord = "customImage"
        val spanString = SpannableStringBuilder(passWord)
        spanString.setSpan(imageSpan, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(ClickCallbackSpan(callback), 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spanString
    }

    /**
     * 构建可点击文本span
     */
    fun buildClickableText(sourceString: String, @ColorInt color: Int, clickString: String, @ColorInt clickColor: Int, callback: (() -> Unit)?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(sourceString)
        builder.append(clickString)
        // 设置前景色
        //source string颜色
        builder.setSpan(
            ForegroundColorSpan(color),
            0,
            sourceString.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        //clickable string 颜色
        builder.setSpan(
            TextClickSpan(clickColor, callback),
            sourceString.length,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return builder
    }

    /**
     * 点击事件的span
     */
    class ClickCallbackSpan(private val callback: (() -> Unit)?) : ClickableSpan() {
        /**
         * Invoked only when the TextView routes link clicks, as with LinkMovementMethod.
         */
        override fun onClick(view: View) {
            callback?.invoke()
        }
    }

}
