/*
 * Runs top-up work: a suspend check of whether the recharge game list should pop up, and a payment
 * request whose successful result is published through setData. The check bridges an Rx callback
 * into a coroutine. pay tracks its request under a fixed key in subscriptionMap, so a repeat call
 * disposes the previous live one.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import scheduler.IoScheduler as BackgroundSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMsgView
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.game.PlayGameRechargeBean
import com.dalsalor.yiyuan.bean.recharge.RechargeData
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData
import functions.ResultConsumer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import schedulers.MainSchedulers as MainThreadSchedulers

class RechargeViewModel : BaseVM<RechargeWrapData>() {

    /**
     * Adapts a Kotlin lambda to ResultConsumer, so subscribe can take plain lambdas for both the
     * value and the error path.
     */
    private class FunctionConsumer<T>(private val f: (T) -> Unit) : ResultConsumer<T> {
        override fun accept(value: T) {
            f(value)
        }
    }

    // Resumes with the bean only when it succeeded and should pop up, otherwise with null.
    suspend fun checkRechargeGameList(pageNo: Int): PlayGameRechargeBean? = suspendCancellableCoroutine { continua ->
        val params = HashMap<String, Any>()
        // Always asks for one 20-item page with useType 1. A null result covers both failures and
        // replies such as code 0 with isPop 0, and callers cannot tell these apart.
        params["pageNo"] = pageNo
        params["pageSize"] = 20
        params["useType"] = 1
        BTApp.getInstances().httpServer
            .getRechargeGameList(setGetParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(FunctionConsumer<PlayGameRechargeBean> { response ->
                if (response.code == 0 && response.isPop == 1) {
                    continua.resume(response)
                } else {
                    continua.resume(null)
                }
            }, FunctionConsumer<Throwable> { throwable ->
                continua.resume(null)
            })
    }

    fun pay(ttbNums: Int, type: Int, mOnError: ErrorMsgView<String>?) {
        val params = HashMap<String, Any>()
        params["ttbNums"] = ttbNums
        params["type"] = type
        params["wap"] = 1

        val key = "recharge/appttb"
        val subscription = subscriptionMap[key]
        if (subscription?.isDisposed == false) {
            subscription.dispose()
        }

        subscriptionMap[key] = BTApp.getInstances().httpServer
            .rechargeTtb(setPostParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(BackgroundSchedulers.io())
            .subscribe({
                subscriptionMap[key] = null
                if (it != null) {
                    if (it.code == 0) {
                        // Pairs the response with the requested type, so observers can see which
                        // type this order used.
                        setData(RechargeWrapData(it, type))
                    } else {
                        mOnError?.showErrorMsg(it.message)
                    }
                } else {
                    mOnError?.showErrorMsg("error")
                }
            }, {
                // With a null mOnError, every failure is dropped silently. Thrown errors are shown
                // through toString, which includes the exception class name.
                mOnError?.showErrorMsg(it.toString())
            })
    }

}
