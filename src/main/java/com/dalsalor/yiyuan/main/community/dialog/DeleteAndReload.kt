/*
 * Removes one reply through the view model, then reloads the nested replies of the dialog's
 * replyBean.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

internal fun CommunityReplyDetailDialog.deleteAndReload(it: CommunityDetailReplyBean) {
    //刷新父评论
    viewModel.deleteReplyBean(it)
    viewModel.loadCommentReplyNestItem(replyBean)
}
