/*
 * Handles the answer to a reply-delete confirmation by reporting the choice and, only when
 * confirmed, asking the dialog's view model to delete the reply.
 */
package com.dalsalor.yiyuan.main.community.dialog


import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

class ShowUserMoreDeleteConfirm(
    private val dialog: CommunityReplyDetailDialog,
    private val bean: CommunityBeanPaging
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        // The choice is reported before the check, so a cancel is logged too.
        CommunityDetailGioHelper.reportEntryMode(confirmed)
        if (confirmed) {
            dialog.messageViewModel.communityDelByReplyBean(bean.replyBean)
        }
    }
}
