/*
 * For each emitted reply, fetches its nested items then reloads the post's reply pages, in that
 * order.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun CommunityDetailFragment.reloadRepliesOnReply(flow: Flow<CommunityDetailReplyBean>) {
    flow.collectLatest {
        viewModel.getCommentReplyNestItem(it)
        viewModel.getReplyPages(postId)
    }
}
