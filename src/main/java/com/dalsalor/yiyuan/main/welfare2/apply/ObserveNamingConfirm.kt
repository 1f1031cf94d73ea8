/*
 * Shows the apply-commit naming dialog for each map the flow emits, collecting inside
 * yyRepeatOnLifecycle for the given lifecycle state.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun LifecycleOwner.observeNamingConfirm(
    state: Lifecycle.State,
    flow: Flow<Map<String, Any>>,
    activity: WelfareApplyActivity
) {
    lifecycle.yyRepeatOnLifecycle(state) {
        // A newer map cancels the handling of the previous one if that handling is still running.
        flow.collectLatest {
            activity.showApplyCommitNamingDialog(it)
        }
    }
}
