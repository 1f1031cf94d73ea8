/*
 * Sends a floor reply built from a submitted comment. Unlike ViewOnClickOnReplySubmit, it also
 * tells the dialog when the send succeeds.
 */
package com.dalsalor.yiyuan.main.community.dialog


import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.dialog.CommentDialog

class ViewOnClickReplySubmit(
    private val dialog: CommunityReplyDetailDialog,
    private val bean: CommunityDetailReplyBean,
    private val commentDialog: CommentDialog
) : Function1<CommentDialog.CommitBean, Unit> {
    override fun invoke(it: CommentDialog.CommitBean) {
        dialog.messageViewModel.communityByFloorReplyBean(
            dialog.communityDetailBean,
            dialog.floorReplyBean,
            bean,
            it
        ) { result ->
            ViewOnClickReplyCommitCallback(it, bean).invoke(result)
            // onReplySent gets the comment dialog only on success, so a failed send leaves that
            // dialog as it is.
            if (result.isSuccess) dialog.onReplySent(commentDialog)
        }
    }
}
