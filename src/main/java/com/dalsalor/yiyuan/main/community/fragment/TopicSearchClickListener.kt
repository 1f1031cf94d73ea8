/*
 * Opens topic search for the selected community when the search view is tapped, then reports the
 * search click. Both calls get the community ID and game ID as strings, plus the circle ID. The
 * search screen also gets the community name and a fixed "1", and the report also gets the current
 * page name.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.dalsalor.yiyuan.main.search.activity.TopicSearchActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * 搜索话题 点击事件监听器
 */
class TopicSearchClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CommunityForumFragment
) : View.OnClickListener {

    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        val now = System.currentTimeMillis()
        // 判断点击间隔是否足够大, 或 targetView 是可勾选的控件
        if (now - targetView.lastClickTime > intervalMillis || targetView is Checkable) {
            targetView.lastClickTime = now
            val frameLayout = targetView as FrameLayout
            // 获取选中的 TopCommunityBean
            val bean = fragment.getSelectedTopCommunity() ?: return

            // Reached only when a community is selected. No login check is made before opening the
            // search screen or reporting.
            TopicSearchActivity.start(
                fragment.requireActivity(),
                bean.communityName,
                "1",
                "${bean.communityId}",
                bean.circleId,
                "${bean.gameId}"
            )

            // 上报搜索点击事件
            GGSMD.reportCommunitySearchClick(
                "${bean.communityId}",
                bean.circleId,
                "${bean.gameId}",
                CommentTracker.currentPageName()
            )
        }
    }

}
