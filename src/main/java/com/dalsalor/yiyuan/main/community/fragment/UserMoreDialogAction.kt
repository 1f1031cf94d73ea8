/*
 * Handles an ordinary user's choice in a reply's more-actions sheet. Only delete is acted on, and
 * every other option is ignored.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 普通用户的事件处理
 */
private class UserMoreDialogAction(
    private val bean: CommunityBeanPaging,
    private val fragment: CommunityDetailFragment,
    private val replyBean: CommunityDetailReplyBean
) : Function2<BottomSheetDialogFragment, MoreDialogType, Unit> {

    override fun invoke(dialog: BottomSheetDialogFragment, type: MoreDialogType) {
        when(type) {
            MoreDialogType.DELETE -> {
                CommunityDetailGioHelper.reportMoreAction(bean, MoreDialogType.DELETE)
                // Deletion does not happen here. The fragment shows a confirmation, and
                // DeleteConfirmListener deletes the reply only if the user agrees. The tap itself
                // has already been reported by then.
                fragment.confirmDelete(DeleteConfirmListener(fragment, replyBean))
            }
            else -> {}
        }
    }
}
