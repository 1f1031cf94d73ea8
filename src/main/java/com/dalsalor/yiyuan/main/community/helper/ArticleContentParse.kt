/*
 * Turns HTML post text into one line of styled text for a TextView. setHtmlContent parses the
 * HTML, then initAitInfo swaps its links through CommunityDetailContentHelper.handleUrlClick, then
 * stripImagesAndBreaks removes images and line breaks, and emoji tags are replaced last. If any
 * step throws, the method returns null and the TextView keeps whatever was set before the failure.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil

object ArticleContentParse {

     fun stripImagesAndBreaks(spannable: Spannable): Spannable {
        // 先清理所有 ImageSpan
        spannable.getSpans(0, spannable.length, ImageSpan::class.java)
            .forEach { spannable.removeSpan(it) }

        // ImageSpans are removed from the caller's spannable itself, so the input changes too; the
        // builder copy is needed because a Spannable cannot delete text.
        val editableText = SpannableStringBuilder(spannable)
        // 手动遍历字符，删除换行符和对象替换字符
        var i = 0
        // The index moves only when nothing was deleted, because a deletion shifts the next
        // character into position i; "a\n\nb" ends as "ab" with i staying at 1 for both deletions.
        while (i < editableText.length) {
            val char = editableText[i]
            if (char == '\n' || char == '\uFFFC') {
                // 删除当前字符
                editableText.delete(i, i + 1)
            } else {
                i++
            }
        }

        return editableText
    }

      fun initAitInfo(
        spannable: Spannable,
         jumpCallBack: ((String) -> Unit)?
    ): Spannable {
        return CommunityDetailContentHelper.handleUrlClick(spannable) { _, urlSpan ->
            val url = urlSpan.url
            // A link with a null url never reaches jumpCallBack, so the callback only ever gets
            // non-null strings.
            if (url != null) {
                jumpCallBack?.invoke(url)
            }
        }
    }


    fun setHtmlContent(
        content: String,
        textView: TextView,
        jumpCallBack: ((String) -> Unit)?
    ): Spanned?{
        try {
            textView.movementMethod = LinkClickMovementMethod.getInstance()

            // 解析 HTML 后替换链接 Span
            val htmlContent = Html.fromHtml(content)
            var content: Spannable = SpannableString.valueOf(htmlContent)
            content = initAitInfo(content, jumpCallBack)
            // 去除所有图片 Span、换行符和对象替换字符
            content = stripImagesAndBreaks(content)
            // 最后执行表情替换
            content = EmojiReplaceUtil.replaceEmojiTagsInSpannable(content)

            textView.text = content

            // Text that was all images and line breaks ends up empty, and the view is hidden.
            textView.isVisible = content.isNotEmpty()
            return content
        }catch (e:Exception){
            e.printStackTrace()
            return null
        }

    }
}
