/*
 * Loads pages of messages and single message details for a fragment through the app's HTTP server,
 * with callbacks on the Android main thread. Each request kind is tracked in subscriptionMap under
 * its own key, and a new request disposes the one still running under that key, so only the latest
 * reply is applied. List replies go to setData, detail replies to messageDetail, and errors are
 * shown through the fragment.
 */
package com.dalsalor.yiyuan.main.message.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.main.message.fragment.DianzanHuifuFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DZHFViewModel : BaseVM<MessageBean>() {

    /**
     * Page last reported by the server; it stays 1 until a list load succeeds.
     */
    var pageNo = 1

    var pageSize = 10

    val messageDetail = MutableLiveData<MessageDetailBean>()

    fun getMessageDetail(id: Int, activity: DianzanHuifuFragment, typeId: Int) {

        val params = HashMap<String, Any>()
        params["id"] = id

        // Disposing a detail request that is still running stops its callbacks, so a slow earlier
        // reply cannot overwrite a newer one.
        var messageGetDisposable = subscriptionMap["message/get"]

        if (messageGetDisposable?.isDisposed == false) {
            messageGetDisposable.dispose()
        }

        val disposable = BTApp.getInstances().httpServer.fetchMessageDetail(setGetParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["message/get"] = null
                    if (it.code == 0) {
                        messageDetail.postValue(it)
                    } else {
                        activity.showErrorMsg(it.message)
                    }
                }, {
                    activity.showErrorMsg("服务器连接超时，请检查网络是否可用")
                })
        subscriptionMap["message/get"] = disposable
    }

    fun getMessageList(activity: DianzanHuifuFragment, typeId: Int, page: Int) {

        val map = mapOf<String, Any>(
                "pageNo" to page,
                "pageSize" to pageSize,
                "type" to typeId
        )

        var messageListDisposable = subscriptionMap["message/listv2"]

        if (messageListDisposable?.isDisposed == false) {
            messageListDisposable.dispose()
        }

        var disposable = BTApp.getInstances().httpServer.fetchMessageList(setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["message/listv2"] = null
                    if (it.code == 0) {
                        // Taken from the reply rather than from the requested page, so pageNo
                        // moves only when a load succeeds.
                        pageNo = it.data.page.pageNo
                        setData(it)
                    } else {
                        activity.showErrorMsg(it.message)
                        // finishRefresh is called on both failure paths so the fragment's refresh
                        // ends even when no data arrives.
                        activity.finishRefresh()
                    }
                }, {
                    activity.showErrorMsg("服务器连接超时，请检查网络是否可用")
                    activity.finishRefresh()
                })
        subscriptionMap["message/listv2"] = disposable
    }

    // pageNo itself is only updated from the server response
    fun loadNextPage(activity: DianzanHuifuFragment, typeId: Int) {
        // With pageNo at 3 this asks for page 4; if that load fails, pageNo stays 3 and the next
        // call asks for page 4 again.
        getMessageList(activity, typeId, pageNo + 1)
    }

    fun loadFirstPage(activity: DianzanHuifuFragment, typeId: Int) {
        getMessageList(activity, typeId, 1)
    }

    fun reloadCurrentPage(activity: DianzanHuifuFragment, typeId: Int) {
        getMessageList(activity, typeId, pageNo)
    }
}
