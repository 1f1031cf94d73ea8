package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collection runs only while the owner is at least in the given state, restarting
 * collectRewardSuccess each time it re-enters it.
 */
suspend fun Flow<*>.collectRewardSuccessAtState(owner: LifecycleOwner,
                                                  state: Lifecycle.State,
                                                  vm: CommunityRewardDialog){
    owner.lifecycle.yyRepeatOnLifecycle(state){
        collectRewardSuccess(vm = vm)
    }
}
