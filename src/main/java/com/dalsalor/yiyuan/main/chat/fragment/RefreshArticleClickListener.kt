/*
 * Debounced click handler that asks article lists to refresh by posting a TypeRefreshHolder on the
 * default EventBus, then tracks an index click.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import android.widget.Checkable
import app.holder.TypeRefreshHolder
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import org.simple.eventbus.EventBus

class RefreshArticleClickListener(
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
            // Only subscribers registered under the community_refresh_article tag receive the
            // post, so the tag string must match theirs exactly.
            target.lastClickTime = currentClickTime
            // 刷新
            EventBus.getDefault()
                .post(TypeRefreshHolder(1, 1), "community_refresh_article")
            // Tracked right after posting, whether or not any subscriber handled the event.
            CommentTracker.instance.trackIndexClick(fragment.commentBeanOf,1)
        }
    }
}
