/*
 * Loads a game's open-server list into the view model's data and flips the reservation of one
 * server entry, posting the outcome to reserveResult. Each request keeps its subscription in the
 * shared subscriptionMap under its endpoint path, so a new call first disposes a still-running
 * call for the same endpoint.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.OpenData
import com.dalsalor.yiyuan.bean.details.OpenServerBean
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OpenServerVM : BaseVM<OpenServerBean>() {

    /**
     * Pairs the toggled entry with true when the request reserved it and false when it cancelled;
     * only successful responses are posted.
     */
    val reserveResult = MutableLiveData<BaseDataModel<Pair<OpenData, Boolean>>>()

    fun getList(onErrorMessageDeal: ErrorMessageHandler<String>?, gameId: Int){
        val apiUrl = "gamedetail/getnewopenserverlist"
        val params = hashMapOf<String, Any>().apply {
            put("gameid", gameId)
        }

        subscriptionMap[apiUrl]?.let { if (!it.isDisposed) it.dispose() }
        val subscription = BTApp.getInstances().httpServer.getNewOpenServerList(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ openServerBean: OpenServerBean? ->
                subscriptionMap[apiUrl] = null
                // A null bean is ignored; code 0 replaces the view model's data, and any other
                // code hands the server message to the handler if one was given.
                openServerBean?.run {
                    if (code == 0) {
                        setData(openServerBean)
                    } else {
                        onErrorMessageDeal?.showErrorMsg(message)
                    }
                }
            }, {
                onErrorMessageDeal?.showErrorMsg(it.toString())
            })
        subscriptionMap[apiUrl] = subscription
    }


    fun toggleReserve(itemOpenData: OpenData) {
        val apiUrl = "gamedetail/reserveGameOpenServer"
        val params = hashMapOf<String, Any>().apply {
            put("id", itemOpenData.id)
        }
        // The direction is taken from the state before the request: status 0 sends reserve=1 and
        // reports true, and any other status sends 0 and reports false.
        val isReserve = itemOpenData.reserveStatus == 0
        params["reserve"] = if (itemOpenData.reserveStatus == 0) 1 else 0
        RxUtils.disposeIfNeeded(subscriptionMap[apiUrl])
        val subscription = BTApp.getInstances().httpServer.reserveGameOpenServer(setPostParams(params))
            .subscribe({
                subscriptionMap[apiUrl] = null
                reserveResult.postValue(
                    BaseDataModel.onSuccess(Pair(itemOpenData, isReserve))
                )
            }, {
                subscriptionMap[apiUrl] = null
            })
        subscriptionMap[apiUrl] = subscription
    }
}
