/*
 * Reports the outcome of a reply submission, passing the commit data, the target reply, a fixed 1
 * and the success flag.
 */
package com.dalsalor.yiyuan.main.community.dialog


import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

class ViewOnClickReplyCommitCallback(
    private val commitBean: CommentDialog.CommitBean,
    private val bean: CommunityDetailReplyBean
) : Function1<BaseDataModel<CommentIdBean>, Unit> {
    override fun invoke(baseDataModel: BaseDataModel<CommentIdBean>) {
        // Only the success flag is read from the result, so a failed request is reported the same
        // way with false.
        CommunityDetailGioHelper.reportReplyCommentSubmit(commitBean, bean, 1, baseDataModel.isSuccess)
    }
}
