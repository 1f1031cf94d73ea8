/*
 * Wires the sign result flow to the owner's lifecycle by running an ObserveSignResultCollector
 * inside repeatOnLifecycle with the given minimum state.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ObserveSignResultStarter internal constructor(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: CommunityForumFragment,
) {

    // Collects the sign result flow while the owner's lifecycle is at least minActiveState.
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(minActiveState) {
            // Here this is the block's receiver scope, so the collector's work belongs to the
            // lifecycle-bound block.
            ObserveSignResultCollector(flow, fragment).invoke(this)
        }
    }
}
