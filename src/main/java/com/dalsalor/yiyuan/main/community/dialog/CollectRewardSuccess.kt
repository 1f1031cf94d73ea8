/*
 * Collects reply results from a flow, passes each to the dialog's onSuccess callback, then
 * dismisses the dialog.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun Flow<*>.collectRewardSuccess(vm: CommunityRewardDialog){
    collectLatest { communityDetailReplyBean->
        vm.onSuccess?.invoke((communityDetailReplyBean as CommunityDetailReplyBean))
        vm.dismissAllowingStateLoss()
    }
}
