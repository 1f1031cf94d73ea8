/*
 * Strips removable <img> tags from an HTML string, with small text helpers used alongside.
 * stripTrailingImages finds each tag with a regex and records it as an ImageSpannableBean. It uses
 * isIgnorableText and stripTags to judge the text between tags, and shouldRemoveImage to judge the
 * last tag. Removals run from the last tag backwards so earlier offsets stay valid. trimNewlines
 * works separately on Spannable text.
 */
package com.dalsalor.yiyuan.main.game.help

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.dalsalor.yiyuan.bean.game.ImageSpannableBean
import com.dalsalor.yiyuan.utils.StringUtils2
import java.util.regex.Pattern

/** 清理 HTML 中多余图片标签的单例 */
object HtmlImageCleaner{

    /**
     * 移除可删除的<img>标签，出错时返回原始内容
     */
    fun stripTrailingImages(html: String, os: Int?): String {
        // Stays equal to the input until a removal happens, and any exception returns the
        // untouched input.
        var result = html
        try {
            if (StringUtils2.isNotEmpty(html) && html.indexOf("<img", 0, false) != -1) {
                // 使用正则表达式匹配所有<img>标签
                val pattern = Pattern.compile("<img\\s+([^>]*)>", Pattern.CASE_INSENSITIVE)
                val matcher = pattern.matcher(html)
                val imageIndexList = ArrayList<ImageSpannableBean>()
                // End offset of the previous tag, or -1 before the first match, so the gap check
                // only runs from the second tag on.
                var indexImage = -1
                while (matcher.find()) {
                    val startIndex = matcher.start()
                    val endIndex = matcher.end()
                    // The gap between the previous tag and this one decides whether the previous
                    // tag goes. If the stripped gap is ignorable, that tag is marked deletable and
                    // its end is stretched to this tag's start, so the gap is removed too.
                    // Example: in "<img a>\n<img b>" the first bean then covers "<img a>\n".
                    if (indexImage >= 0 && indexImage <= startIndex && startIndex < html.length) {
                        val subString = html.substring(indexImage, startIndex)
                        val trimmedSubString = subString.trim()
                        val filteredSubString = if (isIgnorableText(trimmedSubString)) {
                            trimmedSubString
                        } else {
                            stripTags(trimmedSubString)
                        }
                        val shouldDelete = isIgnorableText(filteredSubString.trim())
                        val lastIndex = imageIndexList.size - 1
                        if (lastIndex >= 0) {
                            val image = imageIndexList[lastIndex]
                            image.canDel = shouldDelete
                            image.endIndex = startIndex
                        }
                    }
                    val imageHtml = if (startIndex >= 0 && endIndex < html.length) {
                        html.substring(startIndex, endIndex)
                    } else {
                        result
                    }

                    imageIndexList.add(ImageSpannableBean(startIndex, endIndex, false, imageHtml))
                    indexImage = endIndex
                }

                val lastIndex = imageIndexList.size - 1
                if (lastIndex >= 0) {
                    // Removing later ranges first keeps the offsets of earlier beans pointing into
                    // result.
                    for (i in lastIndex downTo 0) {
                        val imageSpannableBean = imageIndexList[i]
                        // Only the last tag gets this check: it goes when just ignorable text
                        // follows it and real text precedes it, so "hi<img b>" becomes "hi".
                        if (i == lastIndex && shouldRemoveImage(result, lastIndex, imageIndexList)) {
                            imageSpannableBean.canDel = true
                        }
                        if (imageSpannableBean.canDel) {
                            val startImageIndex = imageSpannableBean.startIndex
                            val endImageIndex = imageSpannableBean.endIndex
                            val beforeImage = result.substring(0, startImageIndex)
                            val afterImage = result.substring(endImageIndex, result.length)
                            result = beforeImage + afterImage
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return html
        }
        return result
    }

    /**
     * 是否可忽略文本
     */
    fun isIgnorableText(html: String): Boolean {
        // Matches only these exact values, so "\n\n" is not ignorable.
        return StringUtils2.isEmpty(html) || "\uFFFC" == html || "\n" == html || "：" == html
    }

    /**
     * 去除标签与数字字符实体（如 &#128512;），得到纯文本评论
     */
    fun removeHtmlAndNumberSymbols(html: String?, os: Int?): String {
        if (html.isNullOrEmpty()) return ""
        // When os is 2, tags are kept and only entities are removed. Otherwise tags go first, so
        // "<b>x</b>&#65;" gives "x".
        val text = if (os == 2) html else stripTags(html)
        return text.replace(Regex("&#\\d+;"), "")
    }

    /**
     * 去除标签
     */
    fun stripTags(subString: String): String {
        val pattern = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(subString)
        return matcher.replaceAll("")
    }

    /**
     * 是否需要删除图片
     */
    fun shouldRemoveImage(content: String, index: Int, imageIndexList: ArrayList<ImageSpannableBean>): Boolean {
        val bean = imageIndexList[index]
        val endIndex = bean.endIndex
        val startIndex = bean.startIndex
        // A bean with an invalid or empty range is never removed.
        if (startIndex < 0 || endIndex > content.length || endIndex <= startIndex) {
            return false
        }
        // Trimming happens before tags are stripped, so "<br> " becomes empty and counts as
        // ignorable, while "<p> </p>" leaves a space that does not count.
        val afterText = content.substring(endIndex, content.length).trim()
        val afterWithoutTags = stripTags(afterText)
        if (!isIgnorableText(afterWithoutTags)) {
            return false
        }
        val beforeText = content.substring(0, startIndex)
        val beforeWithoutTags = stripTags(beforeText).trim()
        // Requiring real text before the image means HTML made only of images keeps its last one.
        return !isIgnorableText(beforeWithoutTags)
    }

    /**
     * 裁剪新行符号
     */
    fun trimNewlines(spannable: Spannable): Spannable {
        // Edits a copy, so the caller's Spannable is unchanged while SpannableStringBuilder
        // carries its spans over.
        val builder = SpannableStringBuilder(spannable)
        if (builder.isEmpty()){
            return builder
        }
        while (builder.isNotEmpty() && builder.last().toString() == "\n") {
            builder.replace(builder.lastIndex, builder.lastIndex + 1, "")
        }
        while (builder.isNotEmpty() && builder.first().toString() == "\n") {
            if (builder.length > 1) {
                builder.replace(0, 1, "")
            }
        }
        return builder
    }
}
