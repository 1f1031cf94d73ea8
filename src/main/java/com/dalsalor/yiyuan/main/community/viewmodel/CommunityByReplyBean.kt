/*
 * Hands a reply result to the optional callback, including failed ones. Then it emits the header
 * reply on replyEvents, but only when the model does not report failure.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean

suspend fun CommunityMessageViewModel.communityByReplyBean(
    block: ((BaseDataModel<CommentIdBean>) -> Unit)?,
    model: BaseDataModel<CommentIdBean>,
    replyHeaderBean: CommunityDetailReplyBean
) {
    block?.invoke(model)

    if (model.isFail()) {
        return
    }

    replyEvents.emit(replyHeaderBean)
}
