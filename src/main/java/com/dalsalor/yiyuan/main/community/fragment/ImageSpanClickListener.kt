/*
 * Makes an inline image clickable: a tap reports the event, then opens the image reader over the
 * sources of spans, starting at index.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class ImageSpanClickListener(
    private val spans: Array<ImageSpan>,
    private val fragment: CommunityDetailContentFragment,
    private val index: Int
) : ClickableSpan() {
    @Instrumented
    override fun onClick(widget: View) {
        VdsAgent.onClick(this, widget)
        CommunityDetailGioHelper.reportVoteResult()
        // Null sources become empty strings instead of being dropped, so the list keeps one entry
        // per span and index still points at the tapped image.
        val picList = spans.map { it.source ?: "" }
        ImageReaderActivity.launchImagerReader(
            fragment.requireActivity(),
            index,
            picList,
            CommunityDetailGioHelper.buildImageSource(
                fragment.articleId ?: "",
                2
            )
        )
    }
}
