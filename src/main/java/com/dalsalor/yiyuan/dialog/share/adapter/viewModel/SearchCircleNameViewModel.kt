/*
 * Runs a circle-name search on the app's HTTP server and reports the matches or an error message
 * to a callback on the main thread. It keeps one request under a fixed key in subscriptionMap and
 * clears that key when the request finishes.
 */
package com.dalsalor.yiyuan.dialog.share.adapter.viewModel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean

import app.callback.OnCircleNamesCallback

import schedulers.MainSchedulers as UiSchedulers

class SearchCircleNameViewModel : BaseVM<SearchCircleNameBean>() {

    fun searchCircleName(circleName: String, listener: OnCircleNamesCallback) {
        val params: MutableMap<String, Any?> = HashMap()
        params["circleName"] = circleName
        // Disposes any earlier search first, so a stale reply from an older query does not reach
        // the listener.
        subscriptionMap["community/searchCircleName"]?.dispose()
        val disposable = BTApp.getInstances().httpServer.searchCircleName(setGetParams(params))
            .observeOn(UiSchedulers.mainThread())
            .subscribe(
                { result ->
                    subscriptionMap["community/searchCircleName"] = null
                    if (result.isSuccess) {
                        listener.onCircleNames(result.dataList)
                    } else {
                        listener.onFail(result.message)
                    }
                },
                { t: Throwable ->
                    subscriptionMap["community/searchCircleName"] = null
                    // Network and parsing errors reach the listener only as the throwable's string
                    // form.
                    listener.onFail(t.toString())
                }
            )
        subscriptionMap["community/searchCircleName"] = disposable
    }
}
