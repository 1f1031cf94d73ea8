package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.manager.ImgUploadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Post commend as community API request.
 *
 * @param content The content of the commend.
 * @param gameId The game id, sent as the object id.
 * @param communityId The community id.
 * @param relaArticleId The article id which is related to the commend.
 * @param relaReplyArticleId The reply article id.
 * @param moduleId The module id.
 * @param replyCommentid The reply comment id.
 * @param type The type of the commend.
 * @param picList The list of the commend images.
 * @param syncIm The flag to sync as IM.
 * @param circleId The circle id.
 * @param replyNickname The nickname of the replied user, sent only when not null.
 * @param block Called on the main thread with the response.
 */
suspend fun postCommendRequest(
    content: String,
    gameId: String,
    communityId: String,
    relaArticleId: String,
    relaReplyArticleId: String,
    moduleId: String,
    replyCommentid: String,
    type: String,
    picList: List<String>,
    syncIm: Boolean,
    circleId: String,
    replyNickname: String?,
    block: suspend (BaseDataModel<CommentIdBean>) -> Unit,
) {
    // Keys here are the server's field names, including the spelling of replyCommentid; gameId
    // goes out as objId.
    val postCommendParam = mutableMapOf<String, Any>().apply {
        put("content", content)
        put("objId", gameId)
        put("communityId", communityId)
        put("relaArticleId", relaArticleId)
        put("relaReplyArticleId", relaReplyArticleId)
        put("moduleId", moduleId)
        put("replyCommentid", replyCommentid)
        put("type", type)
        // The image list is sent as one joined string, not as an array.
        put("picList", ImgUploadManager.instance.joinImageUrls(picList))
        // The server expects syncIm as 1 or 0 rather than a boolean.
        put("syncIm", if (syncIm) 1 else 0)
        put("circleId", circleId)
    }
    // Left out entirely when null, so the map never holds a null value.
    if (replyNickname != null)
        postCommendParam["replyNickname"] = replyNickname
    // Runs on the caller's dispatcher; a thrown request error skips the toast and block.
    val result = BTApp.getInstances().httpServerKt.addOrUpdateCommunity(BasePresenter.buildPostBody(postCommendParam)) as BaseDataModel<CommentIdBean>
    // Switches to Main because the toast and block touch the UI.
    withContext(Dispatchers.Main) {
        handlePostCommendReply(result, block)
    }
}
