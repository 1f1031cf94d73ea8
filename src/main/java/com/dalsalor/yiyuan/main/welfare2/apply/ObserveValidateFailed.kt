package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyValidateBean
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collection restarts each time the lifecycle reaches the given state and stops when it drops
 * below it.
 */
private suspend fun LifecycleOwner.observeValidateFailed(
    state: Lifecycle.State,
    flow: Flow<WelfareApplyValidateBean>,
    activity: WelfareApplyActivity
) {
    lifecycle.yyRepeatOnLifecycle(state) {
        // Each validate result opens the failed dialog; a newer value cancels unfinished handling
        // of the previous one.
        flow.collectLatest { activity.showApplyValidateFailedDialog(it) }
    }
}
