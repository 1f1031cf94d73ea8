/*
 * Reports a sign-in event and then shows a toast for each message the flow emits, while the
 * owner's lifecycle is at the given state.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import app.common.SafeToastUtils

/**
 * 监听消息
 */
suspend fun CommunityForumFragment.observeSignError(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<String>
) = owner.lifecycle.yyRepeatOnLifecycle(state) {
    // collectLatest cancels the handling of a previous message if it is still running when a newer
    // one arrives.
    flow.collectLatest {
        // 埋点
        GGSMD.reportCircleSignIn(getSelectedTopCommunity()?.communityId ?: 0, topConfig?.communityType ?: 0, 0, 5,
            chatViewModel.signConfigFlow.value.signRedPoint)

        // The emitted message text is shown as the toast. The report above uses 0 when there is no
        // community id or type.
        SafeToastUtils.showAppToastSafe(it)
    }
}
