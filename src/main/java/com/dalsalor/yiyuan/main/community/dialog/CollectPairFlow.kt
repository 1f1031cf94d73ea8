/*
 * Refreshes the dialog's replies once for each emitted pair, whatever the pair holds.
 */
package com.dalsalor.yiyuan.main.community.dialog

import kotlinx.coroutines.flow.Flow

internal suspend fun CommunityReplyDetailDialog.collectPairFlow(flow: Flow<Pair<*, *>>) {
    flow.collect {
        refreshOnPair(it)
    }
}
