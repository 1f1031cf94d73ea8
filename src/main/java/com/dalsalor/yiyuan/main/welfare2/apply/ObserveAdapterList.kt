/*
 * Pushes each list from the flow into welfareApplyAdapter, collecting only inside
 * yyRepeatOnLifecycle for the owner's given state.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun WelfareApplyActivity.observeAdapterList(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<List<Any>>
) {
    owner.lifecycle.yyRepeatOnLifecycle(state) {
        // Lists go to submitList unchanged, in the order they are emitted.
        flow.collect { list ->

            welfareApplyAdapter.submitList(list)

        }
    }
}
