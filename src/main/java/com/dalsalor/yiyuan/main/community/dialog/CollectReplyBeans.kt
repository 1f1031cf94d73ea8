/*
 * Suspends while collecting reply beans, and rebinds the dialog's reply detail with each emitted
 * bean.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import kotlinx.coroutines.flow.Flow

internal suspend fun CommunityReplyDetailDialog.collectReplyBeans(replyBeans: Flow<CommunityDetailReplyBean>) {
    replyBeans.collect { bindReplyDetail(it) }
}
