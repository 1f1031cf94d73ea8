/*
 * Emits the given reply bean on replyFloorEvents, with no result checks.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

suspend fun CommunityMessageViewModel.communityDelByReplyBean(bean: CommunityDetailReplyBean) {
    replyFloorEvents.emit(bean)
}
