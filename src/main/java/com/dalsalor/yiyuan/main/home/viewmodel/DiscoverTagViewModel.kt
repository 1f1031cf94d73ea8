/*
 * Fetches the discover template list over the app's HTTP service and publishes the result through
 * tagListData for observers. On error it publishes a failure model built from the error message
 * instead.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.classifyGame.FindGameTagBean
import com.dalsalor.yiyuan.utils.RxUtils

class DiscoverTagViewModel : BaseVM<ApiResponse2>() {

    val tagListData: MutableLiveData<BaseDataListModel<FindGameTagBean>?> = MutableLiveData()


    fun loadTemplateList() {
        val map = hashMapOf<String, Any>()
        // Hands any earlier request stored under this key to RxUtils.disposeIfNeeded before the
        // new disposable replaces it in subscriptionMap.
        RxUtils.disposeIfNeeded(subscriptionMap["discover/getTemplateList"])

        val disposable = BTApp.getInstances().httpServer.getTemplateList(setGetParams(map)).subscribe(
                { tagBean ->
                    subscriptionMap["discover/getTemplateList"] = null
                    tagListData.postValue(tagBean)
                }, { error ->
            tagListData.postValue(BaseDataListModel.onFail(error.message))
        })
        subscriptionMap["discover/getTemplateList"] = disposable
    }

}
