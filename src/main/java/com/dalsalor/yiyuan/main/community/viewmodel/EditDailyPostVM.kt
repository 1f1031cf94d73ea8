/*
 * Uploads picked image files for a community post and publishes the server's returned paths
 * through LiveData; on failure a toast shows the message instead.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter

import app.common.SafeToastUtils

/**
 * description  ：编辑并发表帖子时
 */
class EditDailyPostVM(application: Application) : AndroidViewModel(application) {

    /**
     * Only set after a successful upload, and never holds null or empty entries.
     */
    val uploadedImages = MutableLiveData<List<String>>()

    suspend fun uploadImg(paths: List<String>) {
        val filesBody =
            BasePresenter.uploadImageBody(paths, 4)
        val result = BTApp.getInstances().httpServerKt.uploadCommunityImages(filesBody)
        // Assigning value directly needs this call to resume on the main thread; LiveData.setValue
        // throws otherwise.
        if (result.isFail()) SafeToastUtils.showAppToastSafe(result.message) else {
            // keep only non-empty image urls
            uploadedImages.value = result.dataList.mapNotNull { it.takeIf { path -> !path.isNullOrEmpty() } }
        }
    }
}
