/*
 * Builds a form map for a tipping reply and posts it through the app's HTTP client. It publishes
 * the raw result on commentIdEvents, then calls block only when that result is not a failure.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean

/** Sends a reply that tips coinType coins, then runs block on success. */
suspend fun CommunityMessageViewModel.postReward(
    content: String,
    relaArticleId: Long,
    moduleId: Long,
    circleId: String?,
    communityId: Long,
    gameId: Long,
    coinType: Int,
    replyNickname: String,
    relaReplyArticleId: Long?,
    replyCommentid: Long?,
    block: suspend (BaseDataModel<CommentIdBean>) -> Unit
) {
    // circleId is stored even when it is null. The two optional reply ids below are added only
    // when they are non-null.
    val map = mutableMapOf<String, Any?>()
    map["content"] = content
    map["relaArticleId"] = relaArticleId
    map["moduleId"] = moduleId
    map["circleId"] = circleId
    map["communityId"] = communityId
    map["objId"] = gameId
    map["coinType"] = coinType
    map["replyNickname"] = replyNickname
    map["doReawrd"] = 1
    map["type"] = "0"
    relaReplyArticleId?.let {
        map["relaReplyArticleId"] = relaReplyArticleId
    }
    replyCommentid?.let {
        map["replyCommentid"] = replyCommentid
    }

    // The response is cast without a check to BaseDataModel<CommentIdBean>. An exception thrown by
    // the request goes up to the calling coroutine.
    val model = BTApp.getInstances().httpServerKt
        .addOrUpdateCommunity(BasePresenter.buildPostBody(map)
        ) as BaseDataModel<CommentIdBean>

    // This is emitted before the failure check, so commentIdEvents observers also receive failed
    // results.
    commentIdEvents.emit(model)

    if (model.isFail()) {
        return
    }

    block(model)
}
