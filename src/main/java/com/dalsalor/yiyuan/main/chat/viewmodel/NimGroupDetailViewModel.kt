/*
 * Fetches a group's detail over HTTP by its tid and publishes it through noticeLiveData. Each call
 * first disposes any pending request stored under the same subscriptionMap key, so only the latest
 * request can post.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.BasePresenter
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean
import com.dalsalor.yiyuan.utils.RxUtils

class NimGroupDetailViewModel: BaseVM<NinGroupDetailBean>() {

    val noticeLiveData: MutableLiveData<NinGroupDetailBean> by lazy {
        MutableLiveData()
    }

    fun getGroupDetail(tid: String) {
        RxUtils.disposeIfNeeded(subscriptionMap["yunXinImApp/getRoomDetail"])
        val params = hashMapOf<String, Any>()
        params["tid"] = tid

        val subscribe = BTApp.getInstances().httpServer.getRoomDetail(BasePresenter.setGetParams(params))
                .compose(RxUtils.transformDataModel())
                .subscribe({
                    // Clearing the entry on success leaves nothing for the next call to dispose.
                    // The error callback is empty, so a failure posts nothing and observers keep
                    // their last value.
                    subscriptionMap["yunXinImApp/getRoomDetail"] = null
                    noticeLiveData.postValue(it)
                }) {
                }
        subscriptionMap["yunXinImApp/getRoomDetail"] = subscribe
    }
}
