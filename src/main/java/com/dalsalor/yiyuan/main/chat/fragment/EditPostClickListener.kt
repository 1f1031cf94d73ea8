/*
 * Debounced click handler that opens the post editor: after the real-name check passes, it starts
 * EditPostActivity with the fragment's game, circle and comment ids and the view model's community
 * modules, then records a page view.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import android.widget.Checkable
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.dalsalor.yiyuan.main.community.activity.EditPostActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class EditPostClickListener(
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
            fragment.apply {
                // When the check returns false, neither the editor nor the page-view event
                // happens. The click still counts for debouncing, because lastClickTime was
                // already updated.
                if (NimManager.instance.checkRealNameAuth(requireActivity())) {
                    // communityModules is null when the view model holds no top config data.
                    EditPostActivity.start(
                        requireActivity(),
                        false,
                        gameIdOf.toString(),
                        circleId,
                        commentIdOf.toString(),
                        communityModules = viewModelOf.topConfigLiveData.value?.data?.communityModule
                    )
                    CommentTracker.instance.trackPageView(commentBeanOf)
                }
            }
        }
    }
}
