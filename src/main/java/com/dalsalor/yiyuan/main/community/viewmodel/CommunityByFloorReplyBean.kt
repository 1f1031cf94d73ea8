/*
 * Hands a floor-reply result to the optional callback. Then it emits the header and floor reply
 * beans together as one pair, but only if the request did not fail.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean

suspend fun CommunityMessageViewModel.communityByFloorReplyBean(
    block: ((BaseDataModel<CommentIdBean>) -> Unit)?,
    model: BaseDataModel<CommentIdBean>,
    replyHeaderBean: CommunityDetailReplyBean,
    replyFloorBean: CommunityDetailReplyBean
) {
    // This runs before the failure check, so the callback also gets failed models.
    block?.invoke(model)

    if (model.isFail()) {
        return
    }

    replyPairEvents.emit(replyHeaderBean to replyFloorBean)
}
