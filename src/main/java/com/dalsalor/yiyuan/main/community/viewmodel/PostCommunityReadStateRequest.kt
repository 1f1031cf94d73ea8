/*
 * Sends an article's read state to readCommunityStat, built from the detail bean's game and
 * article ids, and ignores the response.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.arrayMapOf
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.CommunityDetailBean

suspend fun postCommunityReadStateRequest(valid: Boolean, communityDetailBean: CommunityDetailBean) {
    val param = arrayMapOf<String, Any?>(
        "type" to if (valid) 1 else 0,
        "gameId" to communityDetailBean.gameId,
        "articleId" to communityDetailBean.articleId
    )
    val httpServerKt = BTApp.getInstances().httpServerKt
    val requestBody = BasePresenter.buildGetParams(param)
    httpServerKt.readCommunityStat(requestBody)
}
