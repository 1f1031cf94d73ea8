/*
 * Debounced click handler for community search: it reports the search click through GGSMD, then
 * opens TopicSearchActivity for the circle. The comment and circle ids are read from the fragment
 * at click time.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import android.widget.Checkable
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.dalsalor.yiyuan.main.search.activity.TopicSearchActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * config is fixed for the listener's lifetime, so gameId and circleName come from the top config
 * passed at construction. A config loaded later is only used if a new listener is set.
 */
class TopicSearchClickListener(
    private val target: View,
    private val interval: Long,
    private val fragment: ChatCommunityFragment,
    private val config: CommunityTopConfigBean
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val currentClickTime: Long = System.currentTimeMillis()
        // 防重复点击，Checkable 视图不受限制
        if (currentClickTime - target.lastClickTime > interval || target is Checkable) {
            target.lastClickTime = currentClickTime
            // 社区搜索点击
            GGSMD.reportCommunitySearchClick(
                fragment.commentIdOf.toString(), fragment.circleId,
                config.gameId.toString(),
                CommentTracker.instance.currentPageName()
            )
            // Started after the report with the same comment, circle and game ids, so the report
            // and the search page refer to the same circle.
            TopicSearchActivity.start(
                fragment.requireActivity(),
                config.circleName,
                "1",
                fragment.commentIdOf.toString(),
                fragment.circleId,
                config.gameId.toString()
            )

        }
    }
}
