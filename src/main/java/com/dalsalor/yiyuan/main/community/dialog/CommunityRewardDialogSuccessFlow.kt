/*
 * Handles each success result from the flow, and a newer result cancels unfinished handling of an
 * older one.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.CommunityDetailBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommunityRewardDialog.handleSuccessFlow(flow: Flow<CommunityDetailBean>) {
    flow.collectLatest {
        handleSuccess(it)
    }
}
