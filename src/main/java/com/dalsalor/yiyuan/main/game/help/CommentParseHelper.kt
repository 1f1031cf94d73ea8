package com.dalsalor.yiyuan.main.game.help

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.LruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Turns a game comment into display text. Comments written as HTML are parsed as HTML; plain
 * comments (e.g. from the iOS app, os 2) keep their line breaks.
 */
object CommentParseHelper {

    private val cache = LruCache<String, Spannable>(100)

    private val tagPattern = Regex("<[a-zA-Z/][^>]*>")

    suspend fun parse(comment: String?, os: Int?): Spannable = withContext(Dispatchers.Default) {
        toSpannable(comment, os)
    }

    suspend fun parseComment(comment: String?, os: Int?): Spannable = parse(comment, os)

    suspend fun parseText(comment: String?, os: Int?): Spannable = parse(comment, os)

    /**
     * Same as parse; the result for the same comment and os is kept.
     */
    suspend fun parseWithCache(comment: String?, os: Int?): Spannable {
        val key = "$os:$comment"
        cache.get(key)?.let { return SpannableStringBuilder(it) }
        val parsed = parse(comment, os)
        cache.put(key, parsed)
        return SpannableStringBuilder(parsed)
    }

    private fun toSpannable(comment: String?, os: Int?): Spannable {
        if (comment.isNullOrEmpty()) return SpannableStringBuilder()
        val html = if (os == 2 || !tagPattern.containsMatchIn(comment)) {
            comment.replace("<", "&lt;").replace("\n", "<br>")
        } else {
            comment
        }
        return SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
    }
}
