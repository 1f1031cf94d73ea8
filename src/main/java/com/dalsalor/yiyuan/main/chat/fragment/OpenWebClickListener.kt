/*
 * Debounced click handler that builds a community URL from the fragment's circle id, community
 * type and comment id, opens it in WebActivity, then tracks a comment-show event.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import android.widget.Checkable
import app.api.CommunityUrlBuilder
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.dalsalor.yiyuan.main.web.WebActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class OpenWebClickListener(
    private val target: View,
    private val interval: Long,
    private val fragment: ChatCommunityFragment
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val currentClickTime: Long = System.currentTimeMillis()
        // 防重复点击，Checkable 视图不受限制
        if (currentClickTime - target.lastClickTime > interval || target is Checkable) {
            target.lastClickTime = currentClickTime
            // communityType falls back to 0 when the fragment has no top config.
            val communityUrl = CommunityUrlBuilder.buildUrl(
                fragment.circleId,
                fragment.topConfigOf?.communityType ?: 0,
                fragment.commentIdOf
            )
            WebActivity.jump(fragment.requireActivity(), communityUrl)
            // Tracking is skipped when there is no comment bean, but the page has been opened
            // either way.
            fragment.commentBeanOf?.apply { CommentTracker.instance.trackCommentShow(this) }
        }
    }
}
