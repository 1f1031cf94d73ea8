/*
 * Inside yyRepeatOnLifecycle on the owner's lifecycle with minActiveState, collects the flow and
 * calls openSignWeb(true) for every emission, ignoring the emitted value itself.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun CommunityForumFragment.observeLaunchReSign(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<Any?>,
) {
    owner.lifecycle.yyRepeatOnLifecycle(minActiveState) {
        flow.collect {
            openSignWeb(true)
        }
    }
}
