/*
 * Sends each emitted status to collectStatus, and a newer status cancels unfinished handling of
 * the older one.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.custom.LoadingView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommunityRewardDialog.collectStatusFlow(flow: Flow<LoadingView.StatusType>) {
    flow.collectLatest {
        collectStatus(it)
    }
}
