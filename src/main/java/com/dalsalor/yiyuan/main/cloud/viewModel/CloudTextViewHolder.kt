/*
 * Issues the two network requests behind the cloud test screen and hands the results to
 * caller-supplied callbacks on the Android main thread. Each request is stored under a fixed key
 * in the inherited subscriptionMap, so a new call disposes the previous one still pending for that
 * key. The key is cleared when the request finishes. Callbacks get data only on success; failures
 * and error responses go to onError.
 */
package com.dalsalor.yiyuan.main.cloud.viewModel

import app.callback2.CloudDevicesCallback
import app.callback2.GameInfoCallback
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.GameInfoResult

class CloudTextViewHolder : BaseVM<GameInfoResult>() {

    /**
     * levelNumber is not sent with the request; it is passed back to the callback as behaviorType,
     * together with gameId.
     */
    fun loadUserDevices(gameId: Int, levelNumber: Int, callback: CloudDevicesCallback) {
        val params = HashMap<String, Any>()
        // Cancels an earlier device-list request still in flight, so only the newest caller's
        // callback fires.
        if (subscriptionMap["suQiOnHook/getuserdevicelist"] != null) {
            subscriptionMap["suQiOnHook/getuserdevicelist"]!!.dispose()
        }
        subscriptionMap["suQiOnHook/getuserdevicelist"] = BTApp.getInstances().httpServer.getUserDeviceList(
            setGetParams(
                params
            )
        )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                subscriptionMap["suQiOnHook/getuserdevicelist"] = null
                if (it.isSuccess) {
                    callback.onDevicesLoaded(gameId, levelNumber, it.data)
                } else {
                    callback.onError(it.message)
                }
            }) {
                subscriptionMap["suQiOnHook/getuserdevicelist"] = null
                callback.onError(it.message.toString())
            }
    }

    /**
     * The request is subscribed on the io scheduler and observed on the main thread.
     */
    fun loadGameDetail(enterType: Int, gameId: Int, callback: GameInfoCallback) {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        val key = "game/getGameDetail"
        val disposable = subscriptionMap[key]
        // Disposes only when still active; entries for finished requests were already set to null.
        disposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        subscriptionMap[key] = BTApp.getInstances().httpServer.getGameDetail(BasePresenter.buildGetParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                subscriptionMap[key] = null
                // A null response calls neither callback method, and a non-zero code passes the
                // server message to onError.
                if (it != null) {
                    if (it.code == 0) {
                        callback.onGameInfoLoaded(enterType, it)
                    } else {
                        callback.onError(it.message)
                    }
                }
            }) {
                subscriptionMap[key] = null
                callback.onError("发生错误$it")
            }
    }

}
