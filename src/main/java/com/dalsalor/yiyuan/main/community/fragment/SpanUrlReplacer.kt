package com.dalsalor.yiyuan.main.community.fragment

import android.text.Spannable
import android.text.style.URLSpan
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

/**
 * Link clicks in a post's text: counted as entries from the post (the helper then opens the link
 * in the app).
 */
object SpanUrlReplacer : (Spannable, URLSpan) -> Unit {
    override fun invoke(text: Spannable, span: URLSpan) {
        CommunityDetailGioHelper.reportCircleEntry()
    }
}
