package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collection runs only while the owner is at least in the given state, restarting
 * observerListenerDefault51 each time it re-enters it.
 */
suspend fun Flow<*>.observerListenerDefault5(owner: LifecycleOwner,
                                                  state: Lifecycle.State,
                                                  vm: CommunityRewardDialog){
    owner.lifecycle.yyRepeatOnLifecycle(state){
        observerListenerDefault51(vm = vm)
    }
}
