/*
 * Opens the apply validate-config dialog each time the flow emits, collecting inside
 * yyRepeatOnLifecycle for the given state.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun LifecycleOwner.observeSingleDayApplied(
    state: Lifecycle.State,
    flow: Flow<*>,
    activity: WelfareApplyActivity
) {
    lifecycle.yyRepeatOnLifecycle(state) {
        // The emitted value is ignored, since any emission alone triggers the dialog.
        flow.collectLatest {
            activity.showApplyValidateConfigDialog()
        }
    }
}
