/*
 * Passes the result to onSuccess if it is set, then dismisses the dialog.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.CommunityDetailBean

internal suspend fun CommunityRewardDialog.handleSuccess(bean: CommunityDetailBean) {
    onSuccess?.invoke(bean)
    dismissAllowingStateLoss()
}
