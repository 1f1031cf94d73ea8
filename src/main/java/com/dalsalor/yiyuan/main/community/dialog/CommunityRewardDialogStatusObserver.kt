/*
 * Ties loading statuses to a lifecycle: observeStatus starts collection, collectStatusFlow handles
 * the latest value, and collectStatus hands it to updateLoadingStatus, so callers need only this
 * one entry point.
 */
package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.custom.LoadingView
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow while the owner's lifecycle is at least minActiveState.
internal suspend fun CommunityRewardDialog.observeStatus(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<LoadingView.StatusType>
) {
    owner.lifecycle.yyRepeatOnLifecycle(minActiveState) {
        collectStatusFlow(flow)
    }
}
