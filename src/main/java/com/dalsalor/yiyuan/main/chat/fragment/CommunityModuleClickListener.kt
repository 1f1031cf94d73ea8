/*
 * Debounced click handler for the community module entry: an accepted click shows the article type
 * popup, then reports a module-enter event for the module on the view pager's current page.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import android.widget.Checkable
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class CommunityModuleClickListener(
    private val target: View,
    private val interval: Long,
    private val fragment: ChatCommunityFragment
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        // The click is compared with the view's stored lastClickTime, and the gap must exceed
        // interval: with interval 500 and the last click at 1000, a click at 1400 is ignored and
        // one at 1600 runs. Checkable views skip this check.
        val currentClickTime: Long = System.currentTimeMillis()
        // 防重复点击，Checkable 视图不受限制
        if (currentClickTime - target.lastClickTime > interval || target is Checkable) {
            target.lastClickTime = currentClickTime
            fragment.showArticleTypePopupFor()
            // 模块入口点击
            fragment.topConfigOf?.communityModule?.getOrNull(
                fragment.binding.viewPager.currentItem
            ).let {
                // let runs even when the lookup yields null (no top config, or the page index is
                // out of range), so the event is still tracked with a null module.
                CommentTracker.instance.trackModuleEnter(fragment.commentBeanOf, it)
            }
        }
    }
}
