/*
 * Uploads the given image paths through httpServerKt and posts the result to uploadImg. A failure
 * while building the body or calling the server is posted as BaseDataListModel.onFail with its
 * message.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataListModel

// 上传图片
internal suspend fun GameInfoVM.uploadImgRequest(
    urls: MutableList<String>,
) {
    val httpServerKt = BTApp.getInstances().httpServerKt
    val baseDataListModel = try {
        val body = BasePresenter.uploadImageBody(urls, 4)
        httpServerKt.uploadCommunityImages(body)
    } catch (e: Throwable) {
        BaseDataListModel.onFail(e.message)
    }
    uploadImg.postValue(baseDataListModel)
}
