/*
 * Fetches comment guides for one game and pushes both the list and a hint flag into the view
 * model's LiveData.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter

suspend fun GameInfoVM.loadCommentGuide(gameId: Int) {
    // 拉取评论引导数据
    val response = BTApp.getInstances().httpServerKt.getAppCommentGuides(
        BasePresenter.setGetParams(
            mapOf("gameId" to gameId)
        )
    )
    val data = response.data
    getCommentGuideListLiveDataOf().value = data?.filterNotNull()
    // A null or empty list gives false, so the flag is true only when at least one entry came
    // back.
    getCommentGuideHintLiveDataOf().value = !data.isNullOrEmpty()
}
