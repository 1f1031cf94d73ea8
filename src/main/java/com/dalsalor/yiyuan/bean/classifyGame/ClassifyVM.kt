/*
 * Fetches the classification list and publishes the result to a stream that all instances share.
 * Each call cancels any pending request and sets getDataSuccess to true when the request finishes.
 */
package com.dalsalor.yiyuan.bean.classifyGame

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseModel
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.utils.RxUtils

import java.util.HashMap

class ClassifyVM : BaseVM<BaseModel>() {
    companion object {
        /**
         * This is a companion field, so every ClassifyVM and every observer share one stream.
         */
        val classifyData = MutableLiveData<ClassifyModel>()
    }

    var getDataSuccess = false

    fun getClassifyList(tid: String?) {
        getDataSuccess = false
        val map: MutableMap<String, Any> = HashMap()
        // A null tid is sent as an empty string.
        if (tid  == null) {
            map["tid"] = ""
        }
        else{
            map["tid"] = tid
        }
        val subscription = subscriptionMap["yunXinImApp/imGoodRecommend"]
        // Cancels the earlier request stored under the same key, so only the latest response gets
        // posted.
        RxUtils.instance.disposeIfNeeded(subscription)
        val observable = BTApp.getInstances().httpServer.getClassifyList(setGetParams(map))
        val disposable = observable.subscribe({ model ->
                subscriptionMap["yunXinImApp/imGoodRecommend"] = null
                if (model != null) {
                    classifyData.postValue(model)
                    getDataSuccess = true
                }
        }) {
            subscriptionMap["yunXinImApp/imGoodRecommend"] = null
            // On error, an empty ClassifyModel is posted and the flag is still set to true, so
            // observers get default values instead of nothing.
            classifyData.postValue(ClassifyModel())
            getDataSuccess = true
        }
        subscriptionMap["yunXinImApp/imGoodRecommend"] = disposable
    }
}
