/*
 * Collects the given flow through yyRepeatOnLifecycle at minActiveState; each emitted value goes
 * to onSuccess, if set, and then the dialog is dismissed allowing state loss.
 */
package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend inline fun CommunityRewardDialog.collectAtStarted(owner: LifecycleOwner, minActiveState: Lifecycle.State, flow: Flow<Any>) {
    owner.lifecycle.yyRepeatOnLifecycle(minActiveState) {
        flow.collect { pair ->
            onSuccess?.invoke(pair)
            dismissAllowingStateLoss()
        }
    }
}
