/*
 * Hands one loading status type to the dialog's updateLoadingStatus.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.custom.LoadingView

internal suspend fun CommunityRewardDialog.collectStatus(type: LoadingView.StatusType) {
    updateLoadingStatus(type)
}
