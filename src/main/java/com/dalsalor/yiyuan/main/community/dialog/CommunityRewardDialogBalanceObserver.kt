package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow while the owner's lifecycle is at least minActiveState.
internal suspend fun CommunityRewardDialog.observeBalance(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<Long>
) {
    // Collection is cancelled below minActiveState and restarted from the flow's start on
    // re-entry, so values may be delivered again.
    owner.lifecycle.yyRepeatOnLifecycle(minActiveState) {
        collectBalanceFlow(flow)
    }
}
