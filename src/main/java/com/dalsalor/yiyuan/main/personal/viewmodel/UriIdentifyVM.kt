/*
 * Wraps two network calls for the wiki link feature in a view model: fetching an intercept
 * protocol, which is published through interceptModelLiveData, and identifying a URL, whose result
 * goes to the base class's setData or to a handler the caller supplies. Both calls share the base
 * subscriptionMap. Each call first disposes any pending request under its key, then stores the new
 * subscription, and both callbacks clear that key when they run.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.wiki.InterceptModel
import com.dalsalor.yiyuan.bean.wiki.UriIdentifyResult
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class UriIdentifyVM : BaseVM<UriIdentifyResult>() {
    val interceptModelLiveData = MutableLiveData<InterceptModel>()

    fun fetchInterceptLink() {
        val map: MutableMap<String, Any> = HashMap()
        // Disposing the previous request under this key means only the latest call delivers a
        // result, so repeated calls do not stack up.
        RxUtils.disposeIfNeeded(subscriptionMap["gameWiki/getProtocol"])
        val subscription = BTApp.getInstances().httpServer.getInterceptProtocol(setGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer { bean: InterceptModel ->
                subscriptionMap["gameWiki/getProtocol"] = null
                interceptModelLiveData.postValue(bean)
            }, Consumer { throwable: Throwable? ->
                subscriptionMap["gameWiki/getProtocol"] = null
                // On failure, a fallback model built with 1, an empty list and an error text is
                // posted, so observers get a value either way.
                interceptModelLiveData.postValue(InterceptModel(1, ArrayList(), "获取拦截链接错误"))
                EventTracker.trackModifySignaturePopupSaveClick(false)
            })
        subscriptionMap["gameWiki/getProtocol"] = subscription
    }

    fun identifyUri(url: String, onError: ErrorMessageHandler<String>) {
        val map: MutableMap<String, Any> = HashMap()
        map["url"] = url
        RxUtils.disposeIfNeeded(subscriptionMap["/appapi/gameWiki/identifyUrl"])

        val subscription = BTApp.getInstances().httpServer.postIdentifyUrl(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer { bean: UriIdentifyResult ->
                subscriptionMap["/appapi/gameWiki/identifyUrl"] = null
                // The code is compared as a string. "0" sends the result to setData, while
                // anything else, such as "1", goes only to onError with the server message and
                // leaves the base data untouched.
                if (bean.code == "0") {
                    setData(bean)
                } else {
                    onError.showErrorMsg(bean.message)
                }
            }, Consumer { throwable: Throwable ->
                subscriptionMap["/appapi/gameWiki/identifyUrl"] = null
                // Network and parsing failures reach the same handler, and the throwable's message
                // may be null.
                onError.showErrorMsg(throwable.message)
                EventTracker.trackModifySignaturePopupSaveClick(false)
            })
        subscriptionMap["/appapi/gameWiki/identifyUrl"] = subscription
    }
}
