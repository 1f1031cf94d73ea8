/*
 * Passes a post-reply result to the optional callback first. Then it emits the post detail bean on
 * detailEvents, but only if the model is not a failure.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean

suspend fun CommunityMessageViewModel.communityPostReply(
    block: ((BaseDataModel<CommentIdBean>) -> Unit)?,
    model: BaseDataModel<CommentIdBean>,
    bean: CommunityDetailBean
) {
    block?.invoke(model)

    if (model.isFail()) {
        return
    }

    detailEvents.emit(bean)
}
