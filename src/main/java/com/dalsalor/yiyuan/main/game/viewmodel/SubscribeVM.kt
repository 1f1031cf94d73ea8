/*
 * Sends a reservation request for a game, posts the returned status to reserveGameResult on
 * success and reports the outcome to an optional callback. The subscription is keyed by endpoint
 * in subscriptionMap, and any earlier pending request for that key is disposed first.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.GameRelateResult
import com.dalsalor.yiyuan.utils.TaskUtils
import crash.CrashReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.common.SafeToastUtils

class SubscribeVM : BaseVM<GameRelateResult>() {

    val reserveGameResult: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * 预约游戏
     */
    fun reserveGame(gameId: Int, result: (Boolean) -> Unit = {}) {
        val apiUrl = "game/reserve"
        val params = hashMapOf<String, Any>().apply {
            put("gameId", gameId)
        }
        subscriptionMap[apiUrl]?.let { if (!it.isDisposed) it.dispose() }
        val subscription = BTApp.getInstances().httpServer.gameReserve(BasePresenter.buildParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                    (code, message, reserveStatus) ->
                subscriptionMap[apiUrl] = null
                // The response is destructured by position into code, message and status; code 0
                // posts the status and calls result(true), and any other code shows the server
                // message as a toast instead.
                if (code == 0) {
                    reserveGameResult.postValue(reserveStatus)
                    result(true)
                } else {
                    TaskUtils.post2 {
                        SafeToastUtils.showAppToastSafe(message)
                    }
                    result(false)
                }
            }, {
                subscriptionMap[apiUrl] = null
                // Request or parsing errors are shown as a toast, sent to CrashReporter and also
                // end with result(false).
                TaskUtils.post2 {
                    SafeToastUtils.showAppToastSafe("发生错误$it")
                }
                CrashReporter.report(it)
                result(false)
            })
        subscriptionMap[apiUrl] = subscription
    }


}
