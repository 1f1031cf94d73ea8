/*
 * Collects the refresh flow with collectLatest into a RefreshRepliesCollector that holds this
 * scope and the dialog. A newer value cancels handling of the previous one.
 */
package com.dalsalor.yiyuan.main.community.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class RefreshRepliesScopeBlock(
    private val flow: Flow<Any>,
    private val detailDialog: CommunityReplyDetailDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest(
            RefreshRepliesCollector(
                scope,
                detailDialog,
            )
        )
    }
}
