/*
 * Queries the status of a top-up order and reports it through BaseVM's setData. The request is
 * tracked in subscriptionMap under an endpoint key.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import scheduler.IoScheduler as BackgroundSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.vm.BaseVM
import schedulers.MainSchedulers as MainThreadSchedulers

class QueryViewModel : BaseVM<ApiResponse2>() {

    fun query(orderId: String) {
        val params = HashMap<String, Any>()
        params["orderId"] = orderId

        val key = "recharge/ttborderstatus"
        val subscription = subscriptionMap[key]
        // Only a still-live request under the same key is disposed, so repeated queries keep just
        // the newest one running.
        if (subscription?.isDisposed == false) {
            subscription.dispose()
        }

        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getTtbOrderStatus(setGetParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(BackgroundSchedulers.io())
            .subscribe({
                subscriptionMap[key] = null
                if (it != null) {
                    setData(it)
                } else {
                    // A null body and a thrown error both become an ApiResponse2 with code 1, so
                    // observers get a value in every outcome, with code 1 marking failure.
                    setData(ApiResponse2().apply {
                        code = 1
                    })
                }
            }, {
                setData(ApiResponse2().apply {
                    code = 1
                })
            })
    }

}
