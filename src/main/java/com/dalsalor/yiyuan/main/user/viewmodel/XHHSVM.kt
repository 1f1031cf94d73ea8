/*
 * Loads pages of game-user records and sends a redeem request for one game user. Each request runs
 * on the IO scheduler and its result is handled on the main thread. Before a request starts, any
 * unfinished request stored under the same key in subscriptionMap is disposed. That key is cleared
 * once a result arrives. A successful page goes to setData with its page number, a successful
 * redeem is posted to redeemResult, and failures show a message through the optional error
 * handler.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import scheduler.IoScheduler
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean
import schedulers.MainSchedulers as MainThreadSchedulers

class XHHSVM : BaseVM<XHHSBean>() {

    /**
     * Receives only responses with code 0 from redeemGameUser; every other outcome goes to the
     * error handler, and codes 3 and 4 also go to the callback.
     */
    val redeemResult = MutableLiveData<ApiResponse2>()

    fun loadRecordList(pageNo: Int, errorHandler: ErrorMessageHandler<String>?) {
        val dataMap = HashMap<String, Any>()
        dataMap["pageNo"] = pageNo
        // The page size is fixed at 20 for every page; only pageNo changes between calls.
        dataMap["pageSize"] = 20
        val oldBean = subscriptionMap["gameuser/recyclelist"]
        // Disposing the earlier list request means only the newest page request can deliver, so a
        // slow earlier page cannot arrive after a newer one.
        if (oldBean != null && !oldBean.isDisposed) oldBean.dispose()
        val subscription = BTApp.getInstances().httpServer.fetchGameUserRecordList(setGetParams(dataMap))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(IoScheduler.io())
            .subscribe({
                this.subscriptionMap["gameuser/recyclelist"] = null
                if (it != null) {
                    if (it.code == 0) {
                        // The requested page number is written onto the response so that whoever
                        // receives it through setData can tell which page it holds.
                        it.requestPage = pageNo
                        setData(it)
                    } else {
                        errorHandler?.showErrorMsg(it.message)
                    }
                } else {
                    errorHandler?.showErrorMsg("error")
                }
            }, {
                errorHandler?.showErrorMsg("error")
            })
        // The subscription is stored after subscribe returns, so the next call can find it under
        // this key and dispose it.
        subscriptionMap["gameuser/recyclelist"] = subscription
    }

    fun redeemGameUser(
        gameUserId: String,
        errorHandler: ErrorMessageHandler<String>?,
        callback: (Int) -> Unit
    ) {
        val dataMap = HashMap<String, Any>()
        dataMap["gameUserId"] = gameUserId
        val oldBean = subscriptionMap["gameuser/recycle"]
        if (oldBean != null && !oldBean.isDisposed) oldBean.dispose()

        val subscription = BTApp.getInstances().httpServer.gamedownredeem(setPostParams(dataMap))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(IoScheduler.io())
            .subscribe({
                this.subscriptionMap["gameuser/recycle"] = null
                if (it != null) {
                    if (it.code == 0) {
                        redeemResult.postValue(it)
                    } else if (it.code == 3 || it.code == 4) {// codes 3 and 4 are also passed to the caller
                        // The callback receives only 3 or 4 and runs before the message is shown;
                        // it is not called for code 0 or any other code.
                        callback.invoke(it.code)
                        errorHandler?.showErrorMsg(it.message)
                    } else {
                        errorHandler?.showErrorMsg(it.message)
                    }
                } else {
                    errorHandler?.showErrorMsg("error")
                }

            }, {
                errorHandler?.showErrorMsg("error")
            })
        subscriptionMap["gameuser/recycle"] = subscription
    }
}
