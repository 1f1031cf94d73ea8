/*
 * Opens a web page for the selected community when the linear layout is tapped, then reports a
 * comment-show event. The URL is built from the community's circle ID and community ID, plus
 * topConfig's community type. The type falls back to 0 when topConfig or its communityType is
 * null.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.dalsalor.yiyuan.main.web.WebActivity
import app.api.CommunityUrlBuilder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * 网页跳转界面, 即浏览网页
 */
class WebJumpClickListener(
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
            // The interval restarts even when no community is selected and the tap ends two lines
            // below.
            targetView.lastClickTime = now
            // The cast throws ClassCastException unless this listener is attached to a
            // LinearLayout.
            val linearLayout = targetView as LinearLayout
            // 获取选择的论坛数据
            val bean = fragment.getSelectedTopCommunity() ?: return
            // 跳转并加载网页
            WebActivity.jump(
                fragment.requireActivity(),
                CommunityUrlBuilder.buildCommunityUrl(
                    bean.circleId, fragment.topConfig?.communityType ?: 0,
                    bean.communityId
                )
            )
            // 上报论坛展示的评论事件, 如果存在
            fragment.buildSwapComment()?.let { CommentTracker.trackCommentShow(it) }
        }
    }

}
