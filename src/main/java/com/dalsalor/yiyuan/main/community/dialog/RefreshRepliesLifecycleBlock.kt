/*
 * Runs refresh-signal collection under the owner's lifecycle. It passes the owner's Lifecycle, the
 * minimum state and a new RefreshRepliesScopeBlock to the repeatOnLifecycle extension.
 */
package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class RefreshRepliesLifecycleBlock(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<Any>,
    private val detailDialog: CommunityReplyDetailDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Built like the deletion block, but the flow's values are untyped.
        repeatOnLifecycle(
            owner.lifecycle,
            minActiveState,
            RefreshRepliesScopeBlock(
                flow,
                detailDialog,
            ),
        )
    }
}
