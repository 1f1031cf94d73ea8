/*
 * Briefly highlights a reply by pushing a copy with highlightBg set into the viewModel's paging
 * data, then pushing a copy with it cleared.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PointToCommentChildAttachedBlock(
    private val detailDialog: CommunityReplyDetailDialog,
    private val communityBeanPaging: CommunityBeanPaging
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sets the flag on the reply, then clears it again after 3 seconds
        detailDialog.viewModel.updateReplyInPagingData(
            communityBeanPaging.replyBean.copy(highlightBg = true)
        )

        // delay is cancellable, so if the scope is cancelled here, the clearing update never runs
        // and the highlight stays.
        delay(3000L)

        detailDialog.viewModel.updateReplyInPagingData(
            communityBeanPaging.replyBean.copy(highlightBg = false)
        )
    }
}
