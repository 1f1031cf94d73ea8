/*
 * Fetches one page of the list through the app's HTTP service and publishes it as this view
 * model's data, reporting failures through an optional error handler. Each call first disposes any
 * request still pending under the same map key, so only the newest page request can deliver a
 * result.
 */
package com.dalsalor.yiyuan.TTBLIST

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.recharge.TBBListBeanWarp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TBBListViewModel : BaseVM<TBBListBeanWarp>() {
    fun getList(
        pageNo: Int,
        mOnError: ErrorMessageHandler<String>?
    ) {
        val params = HashMap<String, Any>()
        params["pageNo"] = pageNo
        params["pageSize"] = 20

        subscriptionMap["recharge/ttblist"]?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        subscriptionMap["recharge/ttblist"] = BTApp.getInstances().httpServer.getTBBList(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Clears the key for any delivered response, so a later call finds nothing to
                // dispose.
                subscriptionMap["recharge/ttblist"] = null
                if (it != null) {
                    if (it.code==0) {
                        setData(TBBListBeanWarp(it,pageNo))
                    } else {
                        mOnError?.showErrorMsg(it.message)
                    }
                } else {
                    mOnError?.showErrorMsg("error")
                }
            }, {
                mOnError?.showErrorMsg(it.toString())
            })
    }
}
