/*
 * Emits a community detail reply result through the view model's replyHeaderEvents.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

suspend fun CommunityMessageViewModel.emitArticleStatusReply(result: CommunityDetailReplyBean) {
    replyHeaderEvents.emit(result)
}
