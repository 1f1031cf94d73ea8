package com.dalsalor.yiyuan.main.community.dialog

import kotlinx.coroutines.CoroutineScope

/**
 * Each collected event (a reply or status change) reloads the reply detail's list.
 */
internal class RefreshRepliesCollector(
    private val scope: CoroutineScope,
    private val detailDialog: CommunityReplyDetailDialog,
) : suspend (Any) -> Unit {
    override suspend fun invoke(value: Any) {
        detailDialog.refreshReplies()
    }
}
