/*
 * For each emitted reply, deletes it through the dialog's viewModel, then reloads the nested items
 * of the dialog's currentReplyBean.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class DeleteReplyScopeBlock(
    private val flow: Flow<CommunityDetailReplyBean>,
    private val detailDialog: CommunityReplyDetailDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels work on an earlier reply when a newer one arrives first.
        flow.collectLatest { replyBean ->
            detailDialog.viewModel.deleteReplyBean(replyBean)
            detailDialog.viewModel.loadCommentReplyNestItem(detailDialog.currentReplyBean)
        }
    }
}
