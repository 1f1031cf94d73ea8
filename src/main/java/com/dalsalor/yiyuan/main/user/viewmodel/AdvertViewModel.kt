/*
 * Requests the advert for one advert position over the Rx HTTP service and publishes it through
 * advertData, while failures go as text to the caller's optional handler. Every call uses one
 * fixed subscriptionMap key, so a new call cancels any request still running.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.advert.AdvertDataBean
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class AdvertViewModel: BaseVM<AdvertDataBean>() {

    val advertData: MutableLiveData<AdvertDataBean> by lazy { MutableLiveData() }

    fun getAdvertByPos(advertPos: String, needPreAdvert: Int, onError: ErrorMessageHandler<String>?) {
        // 广告位
        val map = HashMap<String, Any>()
        map["advertPos"] = advertPos
        map["needPreAdvert"] = needPreAdvert
        val key = "appadvert/getadvertbypos"
        // Disposes any earlier request under this key, so only the newest call can post to
        // advertData.
        RxUtils.disposeIfNeeded(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().getHttpServer()
            .getAdvertByPos(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                advertData.postValue(it.data)
            }, {
                subscriptionMap[key] = null
                onError?.showErrorMsg("error:$it")
            })
    }
}
