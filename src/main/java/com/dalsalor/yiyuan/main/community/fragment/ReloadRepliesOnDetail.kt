/*
 * On each detail emission, shows the refresh indicator, reloads replies for postId and scrolls the
 * list near the top.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsalor.yiyuan.bean.CommunityDetailBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun CommunityDetailFragment.reloadRepliesOnDetail(flow: Flow<CommunityDetailBean>) {
    flow.collectLatest {
        refreshLayout.isRefreshing = true
        viewModel.getReplyPages(postId)
        // Puts item 1 flush at the top; skipped if no layout manager is set.
        binding.recyclerView.layoutManager?.let { layoutManager ->
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
        }
    }
}
