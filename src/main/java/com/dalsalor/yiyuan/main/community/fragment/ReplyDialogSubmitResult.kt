/*
 * Reports the outcome of a comment sent from the default comment box. It passes the submitted
 * content and whether the result succeeded.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

/**
 * 默认评论提交之后的回调
 */
class ReplyDialogSubmitResult(private val commit: CommentDialog.CommitBean):
    Function1<BaseDataModel<CommentIdBean>, Unit> {
    override fun invoke(base: BaseDataModel<CommentIdBean>) {
        CommunityDetailGioHelper.reportDefaultCommentSubmit(commit, base.isSuccess())
    }
}
