/*
 * Replaces every URLSpan in a post's text with a CustomUrlSpan that uses appColor and no
 * underline. Each new span keeps the old span's range and flags. When a link is clicked, it first
 * calls onUrlClick with the spannable and the new span, then opens the span's url in the app. The
 * spannable is changed in place and then returned.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.text.Spannable
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.main.community.span.CustomUrlSpan
import com.norteria.webgame.R
import app.common.JumpKit

/**
 * 社区详情-帖子内容Helper
 */
object CommunityDetailContentHelper  {

     fun handleUrlClick(
        spannable: Spannable,
         onUrlClick:((Spannable, URLSpan) -> Unit)?
    ):Spannable {
        // The span array is read once, so the new CustomUrlSpans added in the loop are not visited
        // again.
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        spans.forEach { span ->
            val url = span.url
            // 使用自定义颜色
            lateinit var customSpan: URLSpan
            // The var lets onClick pass its own span object to onUrlClick; it is always assigned
            // before any click can happen.
            customSpan = object : CustomUrlSpan(
                url,
                ContextCompat.getColor(BTApp.getInstances(), R.color.appColor),
                underlineText = false
            ) {
                override fun onClick(widget: View) {
                    onUrlClick?.invoke(spannable, customSpan)
                    JumpKit.jumpByUrlInApp(this.url,null,null)
                }
            }
            // 获取原始 Span 的范围和标志
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            val flags = spannable.getSpanFlags(span)

            // 设置新 Span，移除旧 Span
            spannable.setSpan(customSpan, start, end, flags)
            // The old span's range and flags were read first, because a removed span no longer has
            // a range.
            spannable.removeSpan( span)
        }
        return spannable
    }

    /**
     * Replaces the links of a post's text with in-app links that also tell onUrlClick; the same
     * spannable comes back.
     */
    fun replaceUrlSpans(spannable: Spannable, onUrlClick: ((Spannable, URLSpan) -> Unit)?): Spannable =
        handleUrlClick(spannable, onUrlClick)
}
