/*
 * URL span whose text colour, link colour and underline can each be overridden; a null argument
 * keeps URLSpan's default for that property.
 */
package com.dalsalor.yiyuan.main.community.span

import android.text.TextPaint
import android.text.style.URLSpan

open class CustomUrlSpan(
    url: String,
    private val color: Int? = null,
    private val linkColor: Int? = null,
    private val underlineText: Boolean? = null,
) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        color?.let {
            ds.color = it
        }
        // This is set after super has already copied the previous link colour into ds.color, so it
        // does not change this draw's text colour.
        linkColor?.let {
            ds.linkColor = it
        }
        underlineText?.let {
            ds.isUnderlineText = it
        }
    }
}
