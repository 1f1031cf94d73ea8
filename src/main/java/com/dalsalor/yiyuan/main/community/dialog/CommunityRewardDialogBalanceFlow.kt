/*
 * Sends every balance from the flow to collectBalance, and a newer balance cancels unfinished
 * handling of the older one.
 */
package com.dalsalor.yiyuan.main.community.dialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommunityRewardDialog.collectBalanceFlow(flow: Flow<Long>) {
    flow.collectLatest {
        collectBalance(it)
    }
}
