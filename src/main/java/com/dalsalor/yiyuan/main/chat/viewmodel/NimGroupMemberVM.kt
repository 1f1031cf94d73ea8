/*
 * Loads three kinds of chat-group member data, each through its own HTTP request tracked in
 * subscriptionMap under its own key: the at-all count, the online user list, and an openid handed
 * out through BaseVM's setData. Each method disposes its pending request under that key, starts a
 * new one, and stores the new Disposable. Callbacks clear the key when a request ends. Because the
 * keys differ, the three loads can run side by side without cancelling each other.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.BasePresenter
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserListBean
import com.dalsalor.yiyuan.bean.chart.OpenIdBean
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.disposables.Disposable
import crash.CrashReporter

class NimGroupMemberVM: BaseVM<String>() {

    /**
     * Receives a value only on a successful response. Failures and errors go to CrashReporter and
     * post nothing here.
     */
    val atAllCount = MutableLiveData<Int>()

    /**
     * Unlike atAllCount, failures also post here, as BaseDataModel.onFail carrying the message.
     * Observers must therefore check isSuccess before reading the data.
     */
    var onlineUsers = MutableLiveData<BaseDataModel<NimOnlineUserListBean>>()

    fun loadAtAllCount(tid: String) {
        val params = hashMapOf<String, Any>()
        params["tid"] = tid
        RxUtils.disposeIfNeeded(subscriptionMap["yunXinImApp/getATAllCount"])
        val subscribe = BTApp.getInstances().httpServer.getATAllCount(BasePresenter.setGetParams(params))
            .subscribe({
                subscriptionMap["yunXinImApp/getATAllCount"] = null
                if (it.isSuccess){
                    atAllCount.postValue(it.data)
                }
            }){
                subscriptionMap["yunXinImApp/getATAllCount"] = null
                CrashReporter.report(it)
            }
        subscriptionMap["yunXinImApp/getATAllCount"] = subscribe
    }

    fun loadOnlineUsers(tid: String) {
        val params = hashMapOf<String, Any>()
        params["tid"] = tid
        params["type"] = 1
        RxUtils.disposeIfNeeded(subscriptionMap["yunXinImApp/getImRoomOnlineUsers"])
        val subscribe = BTApp.getInstances().httpServer.getImRoomOnlineUsers(BasePresenter.setGetParams(params))
            .subscribe({
                subscriptionMap["yunXinImApp/getImRoomOnlineUsers"] = null
                if (it.isSuccess){
                    onlineUsers.postValue(it)
                }else{
                    onlineUsers.postValue(BaseDataModel.onFail(it.message))
                }
            }){
                subscriptionMap["yunXinImApp/getImRoomOnlineUsers"] = null
                onlineUsers.postValue(BaseDataModel.onFail(it.message))
            }
        subscriptionMap["yunXinImApp/getImRoomOnlineUsers"] = subscribe
    }

    fun loadOpenId(accId: String) {
        val params = hashMapOf<String, Any>()
        params["accid"] = accId
        params["type"] = 0
        RxUtils.disposeIfNeeded(subscriptionMap["membersinfo/getuserresume"])
        val subscribe: Disposable = BTApp.getInstances().httpServer.getUserResume(BasePresenter.setGetParams(params))
            .compose(RxUtils.transformDataModel<OpenIdBean>())
            .subscribe({
                subscriptionMap["membersinfo/getuserresume"] = null
                // Only the openid field of the unwrapped OpenIdBean reaches observers. On error,
                // setData is not called, so the previous value stays.
                setData(it.openid)
            }){
                subscriptionMap["membersinfo/getuserresume"] = null
            }
        subscriptionMap["membersinfo/getuserresume"] = subscribe
    }
}
