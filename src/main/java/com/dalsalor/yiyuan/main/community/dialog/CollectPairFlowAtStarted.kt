/*
 * Runs collectPairFlow inside yyRepeatOnLifecycle at minState, so pair collection follows the
 * owner's lifecycle as that helper decides.
 */
package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun CommunityReplyDetailDialog.collectPairFlowAtStarted(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Pair<*, *>>
) {
    lifecycleOwner.lifecycle.yyRepeatOnLifecycle(minState) {
        collectPairFlow(flow)
    }
}
