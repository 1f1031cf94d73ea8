package com.dalsalor.yiyuan.main.community.dialog


import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.dialog.CommentDialog

class ViewOnClickReplySubmit(
    private val dialog: CommunityReplyDetailDialog,
    private val bean: CommunityDetailReplyBean
) : Function1<CommentDialog.CommitBean, Unit> {
    override fun invoke(it: CommentDialog.CommitBean) {
        // The dialog's current detail and floor beans are read when the user submits, not when
        // this callback is built.
        dialog.messageViewModel.communityByFloorReplyBean(
            dialog.communityDetailBean,
            dialog.floorReplyBean,
            bean,
            it,
            ViewOnClickReplyCommitCallback(it, bean)
        )
    }
}
