/*
 * Handles taps on the community module view. Once the throttle check passes, it opens the article
 * type popup and then reports entry into the module matching the view pager's current page. Taps
 * that come no more than intervalMillis apart are dropped unless the view is Checkable.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * 社区模块 点击事件监听器
 */
class CommunityModuleClickListener(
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
            fragment.showArticleTypePopup()

            // module is null when topConfig or its communityModule list is null, or when the pager
            // index is out of range; trackModuleEnter still receives it.
            val config = fragment.topConfig
            // 获取 CommunityModule
            val module = config?.communityModule?.getOrNull(fragment.binding.vp.currentItem)
            // 上报当前模块
            fragment.buildSwapComment()?.let {
                // Nothing is reported when buildSwapComment returns null.
                CommentTracker.trackModuleEnter(it, module)
            }

        }
    }

}
