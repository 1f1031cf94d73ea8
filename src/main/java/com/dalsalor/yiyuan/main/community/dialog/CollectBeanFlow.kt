/*
 * Refreshes the dialog's replies once for each reply bean the flow emits, suspending until the
 * flow ends.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import kotlinx.coroutines.flow.Flow

internal suspend fun CommunityReplyDetailDialog.collectBeanFlow(
    replyFlow: Flow<CommunityDetailReplyBean>
) {
    replyFlow.collect {
        refreshOnReply(it)
    }
}
