package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

/**
 * Reports a reply to a comment once the server has answered, with whether it went through.
 */
class ReplyCallback(
    private val commitBean: CommentDialog.CommitBean,
    private val bean: CommunityDetailReplyBean
) : (BaseDataModel<CommentIdBean>) -> Unit {
    override fun invoke(result: BaseDataModel<CommentIdBean>) {
        CommunityDetailGioHelper.reportReplyCommentSubmit(commitBean, bean, 1, result.isSuccess)
    }
}
