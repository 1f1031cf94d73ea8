/*
 * Reports the outcome of a reply written to a specific comment. It passes the submission, the
 * target reply and whether the result succeeded.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

/**
 * 用户输入评论后的回调
 */
private class ReplySubmitResult(
    private val commit: CommentDialog.CommitBean,
    private val bean: CommunityDetailReplyBean
): Function1<BaseDataModel<CommentIdBean>, Unit> {

    override fun invoke(base: BaseDataModel<CommentIdBean>) {
        // The third argument is always 0 for calls from this class.
        CommunityDetailGioHelper.reportReplyCommentSubmit(commit, bean, 0, base.isSuccess())
    }
}
