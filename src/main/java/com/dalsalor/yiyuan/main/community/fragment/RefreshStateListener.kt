/*
 * Dismisses the shared full-screen loading dialog as soon as a paging refresh stops loading,
 * whether it finished or failed.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.dalsalor.yiyuan.main.chat.helper.LoadingFullDialogHelper

/**
 * 下拉刷新监听的回调
 */
private object RefreshStateListener : Function1<CombinedLoadStates, Unit> {
    override fun invoke(states: CombinedLoadStates) {
        // This runs on every load-state change, so dismiss may be called many times.
        if (states.refresh !is LoadState.Loading) {
            LoadingFullDialogHelper.getLazy().dismiss()
        }
    }
}
