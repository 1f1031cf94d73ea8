/*
 * Forwards each loading status from the flow to updateLoadingState, collecting only inside
 * yyRepeatOnLifecycle for the owner's given state.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.custom.LoadingView
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun WelfareApplyActivity.observeLoadingState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<LoadingView.StatusType>
) {
    owner.lifecycle.yyRepeatOnLifecycle(state) {
        // collect suspends here until the flow completes or the repeat block is cancelled.
        flow.collect { type

            ->

            updateLoadingState(type)

        }
    }
}
