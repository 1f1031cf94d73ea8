/*
 * Pushes each paging and status pair from a flow into the fragment's binding.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun CommunityDetailFragment.bindLatestPagingAndStatus(flow: Flow<Pair<CommunityBeanPaging, CommunityStatusBean>>) {
    // Suspends until the flow ends; a newer pair cancels an unfinished block.
    flow.collectLatest {
        bindPagingAndStatus(it.first, it.second)
    }
}
