/*
 * Kotlin object with @JvmStatic methods, so Java callers write Html.fromHtml directly. A null
 * source is turned into an empty string, which yields an empty Spanned.
 */
package com.dalsalor.yiyuan.html

import android.text.Spanned
import android.text.Html as AndroidHtml

/**
 * HTML text to styled text and back, through android.text.Html in legacy mode.
 */
object Html {

    @JvmStatic
    fun fromHtml(source: String?): Spanned = AndroidHtml.fromHtml(source.orEmpty(), AndroidHtml.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun fromHtml(source: String?, flags: Int): Spanned = AndroidHtml.fromHtml(source.orEmpty(), flags)

    /**
     * Same result as the one-argument fromHtml, i.e. legacy mode.
     */
    @JvmStatic fun fromHtmlCompat(source: String?): Spanned = fromHtml(source)

    /**
     * TO_HTML_PARAGRAPH_LINES_CONSECUTIVE wraps consecutive newline-separated lines in paragraph
     * elements.
     */
    @JvmStatic
    fun toHtml(text: Spanned): String = AndroidHtml.toHtml(text, AndroidHtml.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
}
