/*
 * Asks the server to raise the community view count for a comment id, sent as a post body; the
 * response is ignored.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.ArrayMap
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter

suspend fun increaseViewNumRequest(commentId: String?) {
    val httpServerKt = BTApp.getInstances().httpServerKt
    val params = ArrayMap<String, Any?>()
    params["commentId"] = commentId
    val requestBody = BasePresenter.buildPostBody(params)
    httpServerKt.increaseCommunityViewNum(requestBody)
}
