/*
 * Suspends while collecting manager beans, and each emission triggers a fresh reply-page request
 * through reloadReplyPages.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import kotlinx.coroutines.flow.Flow

internal suspend fun CommunityReplyDetailDialog.collectManagerBeans(managerBeans: Flow<CommunityManagerBean>) {
    managerBeans.collect { reloadReplyPages(it) }
}
