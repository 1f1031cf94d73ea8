/*
 * Hands each message from the flow to SignFailedCollector while the owner's lifecycle is at the
 * given state.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * 监听消息
 */
suspend fun CommunityForumFragment.SignFailedLifecycleObserver(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<String>
) = owner.lifecycle.yyRepeatOnLifecycle(state) {
    // With collectLatest, a newer message cancels the handling of the previous one if that
    // handling is still suspended.
    flow.collectLatest {
        SignFailedCollector(it)
    }
}
