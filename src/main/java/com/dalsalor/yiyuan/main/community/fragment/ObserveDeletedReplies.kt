/*
 * Collects deleted replies inside the owner's lifecycle-bound repeat block, removing each from the
 * view model and then reloading the reply pages.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun observeDeletedReplies(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<CommunityDetailReplyBean>,
    fragment: CommunityDetailFragment,
) {
    owner.lifecycle.yyRepeatOnLifecycle(state) {
        // A newer reply cancels any unfinished work for the previous one.
        flow.collectLatest { reply ->
            fragment.viewModel.deleteReplyBean(reply)
            fragment.viewModel.getReplyPages(fragment.replyTarget)
        }
    }
}
