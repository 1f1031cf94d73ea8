/*
 * Requests reply detail pages using the current reply's articleId as text and commentId as an Int.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.share.CommunityManagerBean

internal fun CommunityReplyDetailDialog.reloadReplyPages(bean: CommunityManagerBean) {
    viewModel.requestReplyDetailPages(replyBean.articleId.toString() to commentId.toInt())
}
