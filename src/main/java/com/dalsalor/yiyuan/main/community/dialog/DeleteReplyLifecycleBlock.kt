/*
 * Runs reply-deletion collection under the owner's lifecycle. It passes the owner's Lifecycle, the
 * minimum active state and a DeleteReplyScopeBlock to the repeatOnLifecycle extension.
 */
package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.utils.extension.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class DeleteReplyLifecycleBlock(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<CommunityDetailReplyBean>,
    private val detailDialog: CommunityReplyDetailDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation builds a new DeleteReplyScopeBlock over the same flow and dialog.
        repeatOnLifecycle(
            owner.lifecycle,
            minActiveState,
            DeleteReplyScopeBlock(
                flow,
                detailDialog,
            ),
        )
    }
}
