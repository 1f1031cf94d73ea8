/*
 * Ties success results to a lifecycle: observeSuccess starts collection, handleSuccessFlow handles
 * the latest result, and handleSuccess calls onSuccess before dismissing the dialog.
 */
package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow while the owner's lifecycle is at least minActiveState.
internal suspend fun CommunityRewardDialog.observeSuccess(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<CommunityDetailBean>
) {
    owner.lifecycle.yyRepeatOnLifecycle(minActiveState) {
        handleSuccessFlow(flow)
    }
}
