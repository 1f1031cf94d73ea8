/*
 * Refreshes the replies on any reply bean; none of its fields are read.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

internal fun CommunityReplyDetailDialog.refreshOnReply(reply: CommunityDetailReplyBean) {
    refreshReplies()
}
