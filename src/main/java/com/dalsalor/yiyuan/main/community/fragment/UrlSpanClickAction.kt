/*
 * Reports a tapped link's source: the title is an image's source when an image sits inside the
 * link, otherwise the link's visible text.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.text.Spannable
import android.text.style.ImageSpan
import android.text.style.URLSpan
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import app.common.JumpKit

private val UrlSpanClickAction = { spanned: Spannable, urlSpan: URLSpan ->
    val start = spanned.getSpanStart(urlSpan)
    val end = spanned.getSpanEnd(urlSpan)
    val imgSpans = spanned.getSpans(start, end, ImageSpan::class.java).firstOrNull()
    val title = if (imgSpans != null) {
        //gio 监听图片链接来源
        imgSpans.source
    } else {
        spanned.subSequence(start, end).toString()
    }
    CommunityDetailGioHelper.reportAccessSource(title)
    if (JumpKit.parseGameId(urlSpan.url) == 5) {
        CommunityDetailGioHelper.reportPostView()
    }
}
