/*
 * Backs a nickname setting screen. For a given tid, it checks whether a nickname is allowed and
 * fetches the user's game accounts to decide whether role information can be shown. Each request
 * replaces any request still running under its own subscriptionMap key. Every outcome, errors
 * included, is turned into a LiveData value, so the screen always gets an answer.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.GameAccountsBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 昵称设置
 */
class NickSettingViewModel : BaseVM<ApiResponse2>() {

    /**
     * 用户游戏账号信息
     */
    val roleInfoLiveData by lazy { MutableLiveData<List<GameAccountsBean>>() }

    /**
     * 展示用户游戏账号线上结果
     */
    val canShowRoleInfoLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * 检查用户输入的昵称是否合法
     */
    val checkNickNameValidity by lazy { MutableLiveData<BaseDataModel<Any?>>() }

    /**
     * A success posts the server's model as it is. A thrown error is wrapped with
     * BaseDataModel.onFail, so observers of checkNickNameValidity see a result either way, and the
     * handler also gets the error text. The map slot is not cleared on completion; it is only
     * replaced by the next call.
     */
    fun checkNickName(tid: String, nick: String, onError: ErrorMessageHandler<String>?) {
        val params = HashMap<String, Any>()
        params["tid"] = tid
        params["nick"] = nick
        val oldSubscribe = subscriptionMap["yunXinImApp/updateYunXinExt"]
        RxUtils.disposeIfNeeded(oldSubscribe)
        val subscription = BTApp.getInstances().httpServer
            .checkNickNameValidity(setPostParams(params))
            .subscribe({
                checkNickNameValidity.postValue(it)
            },{
                checkNickNameValidity.postValue(BaseDataModel.onFail(it.message))
                onError?.showErrorMsg("发生错误$it")
            })
        subscriptionMap["yunXinImApp/updateYunXinExt"] = subscription
    }

    /**
     * Each call cancels and restarts the account request, so only the latest tid's answer is
     * posted.
     */
    fun getGameAccounts(tid: String, onError: ErrorMessageHandler<String>?) {
        val params = HashMap<String, Any>()
        params["tid"] = tid
        val oldSubscribe = subscriptionMap["gift/getGiftUserAccounts"]
        if (oldSubscribe != null && !oldSubscribe.isDisposed) {
            oldSubscribe.dispose()
        }
        val subscription = BTApp.getInstances().httpServer
            .getGiftUserAccounts(BasePresenter.buildGetParams(params))
            .subscribe({
                subscriptionMap["gift/getGiftUserAccounts"] = null
                if (it.code == 0) {
                    // Role info is shown only when code is 0 and accountType is 1; any other code
                    // or type, or a thrown error, posts false.
                    if (it.accountType == 1) {
                        canShowRoleInfoLiveData.postValue(true)
                        // An empty account list posts nothing, so roleInfoLiveData keeps its
                        // earlier value while canShowRoleInfoLiveData is still true.
                        if (it.dataList.isNotEmpty())
                            roleInfoLiveData.postValue(it.dataList)
                    } else {
                        canShowRoleInfoLiveData.postValue(false)
                    }
                } else {
                    canShowRoleInfoLiveData.postValue(false)
                }
            }, {
                canShowRoleInfoLiveData.postValue(false)
                subscriptionMap["gift/getGiftUserAccounts"] = null
                onError?.showErrorMsg("发生错误$it")
            })
        subscriptionMap["gift/getGiftUserAccounts"] = subscription
    }
}
