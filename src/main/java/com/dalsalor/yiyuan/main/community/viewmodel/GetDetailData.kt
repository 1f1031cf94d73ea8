/*
 * Requests an article's community detail, sending the click source only when it isn't -1, and
 * stores successful data in detailLiveData.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.ArrayMap
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter

suspend fun CommunityDetailViewModel.getDetailData(articleId: String?, clickSource: Int) {
    val params = ArrayMap<String, Any?>()
    params["articleId"] = articleId
    // -1 means no click source is sent
    if (clickSource != -1) {
        params["clickSource"] = clickSource
    }

    val httpServerKt = BTApp.getInstances().httpServerKt
    val requestBody = BasePresenter.buildGetParams(params)
    val it = httpServerKt.getCommunityDetail(requestBody)
    // On failure nothing is posted, so observers keep whatever detail they last saw.
    if (it.isFail) {
        return
    } else {
        detailLiveData.value = it.data
    }
}
