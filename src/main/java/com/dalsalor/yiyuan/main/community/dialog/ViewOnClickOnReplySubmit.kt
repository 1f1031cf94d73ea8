/*
 * Turns a submitted comment into a floor-reply request. It pairs the dialog's post and floor with
 * the target reply, and its result goes to ViewOnClickOnReplyCallback for reporting.
 */
package com.dalsalor.yiyuan.main.community.dialog


import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.dialog.CommentDialog

class ViewOnClickOnReplySubmit(
    private val dialog: CommunityReplyDetailDialog,
    private val bean: CommunityDetailReplyBean
) : Function1<CommentDialog.CommitBean, Unit> {
    override fun invoke(it: CommentDialog.CommitBean) {
        // The post and floor are read from the dialog when invoke runs, not when this object is
        // built.
        dialog.messageViewModel.communityByFloorReplyBean(
            dialog.communityDetailBean,
            dialog.floorReplyBean,
            bean,
            it,
            ViewOnClickOnReplyCallback(it, bean)
        )
    }
}
