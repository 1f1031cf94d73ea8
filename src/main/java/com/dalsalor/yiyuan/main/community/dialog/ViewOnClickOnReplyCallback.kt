/*
 * Receives the server result of a reply submission and reports it through
 * CommunityDetailGioHelper, together with the submitted comment and the reply it answered.
 */
package com.dalsalor.yiyuan.main.community.dialog


import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

class ViewOnClickOnReplyCallback(
    private val commitBean: CommentDialog.CommitBean,
    private val bean: CommunityDetailReplyBean
) : Function1<BaseDataModel<CommentIdBean>, Unit> {
    override fun invoke(baseDataModel: BaseDataModel<CommentIdBean>) {
        // The fixed 1 and the result's isSuccess flag go straight into the report. The
        // CommentIdBean payload itself is never read here.
        CommunityDetailGioHelper.reportReplyCommentSubmit(commitBean, bean, 1, baseDataModel.isSuccess)
    }
}
