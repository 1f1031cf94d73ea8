/*
 * Stores the received reply as replyBean, then refreshes the title count, bottom buttons and
 * functional module from that bean.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyHelper

internal fun CommunityReplyDetailDialog.bindReplyDetail(it: CommunityDetailReplyBean) {
    // Kept on the dialog because reloadReplyPages later reads its articleId.
    replyBean = it
    dataBinding.tvTitle.text = "${replyBean.replayCountStr}条回复"
    CommunityReplyHelper.bindBottomButtons(replyBean, headerToolBinding, headerChildViewCallback)
    CommunityReplyHelper.bindFunctionalModule(dataBinding.includeFunctionalModule, replyBean, moduleCallback)
}
