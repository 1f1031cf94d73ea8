/*
 * Suspends while collecting paging and status pairs, passing each to applyPageStatus in emission
 * order until the flow completes or the coroutine is cancelled.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import kotlinx.coroutines.flow.Flow

internal suspend fun CommunityReplyDetailDialog.collectPageStatus(dataSet: Flow<Pair<CommunityBeanPaging, CommunityStatusBean>>) {
    dataSet.collect { applyPageStatus(it) }
}
