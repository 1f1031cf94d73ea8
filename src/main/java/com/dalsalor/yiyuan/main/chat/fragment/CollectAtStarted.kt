/*
 * Collects this flow within the lifecycle's repeatOnLifecycle block for the given state; every
 * emission, whatever its value, calls openSignPageFor(true) on the fragment.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectAtStarted(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: ChatCommunityFragment
) {
    owner.lifecycle.repeatOnLifecycle(state) {
        this@collectAtStarted.collect {
            fragment.openSignPageFor(true)
        }
    }
}
