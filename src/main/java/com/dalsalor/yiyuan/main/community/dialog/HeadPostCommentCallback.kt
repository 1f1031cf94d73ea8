package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

/**
 * The 1 passed to the report marks this as the head post comment path; success is taken from the
 * response, and a stored reply closes the comment box and reloads the page.
 */
internal fun CommunityReplyDetailDialog.headPostCommentCallback(
    commitBean: CommentDialog.CommitBean,
    dialog: CommentDialog
): (BaseDataModel<CommentIdBean>) -> Unit = {
    CommunityDetailGioHelper.reportReplyCommentSubmit(commitBean, replyBean, 1, it.isSuccess)
    if (it.isSuccess) onReplySent(dialog)
}
