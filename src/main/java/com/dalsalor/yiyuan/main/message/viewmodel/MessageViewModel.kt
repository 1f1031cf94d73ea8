/*
 * Loads a page of messages, deletes a message and fetches message details through the app's HTTP
 * server, with results on the main thread. Each request's Disposable is kept in subscriptionMap
 * under its endpoint key, and a new call disposes the pending one with the same key. A response
 * code of 0 is success; any other code shows the server's message on the calling screen, and a
 * transport error shows a fixed connection-timeout text. Both getMessageDetail overloads share the
 * "message/get" key, so starting either cancels a pending call from the other.
 */
package com.dalsalor.yiyuan.main.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.main.message.fragment.MessageFragment
import com.dalsalor.yiyuan.utils.RxBus
import io.reactivex.schedulers.Schedulers

class MessageViewModel : BaseVM<MessageBean>() {

    /**
     * pageNo and pageSize are sent unchanged on every list request, and nothing in this class
     * advances pageNo, so callers must set it before calling getMessageList.
     */
    var pageNo = 1

    var pageSize = 10

    val detailLiveData = MutableLiveData<MessageDetailBean>()

    fun getMessageList(activity : MessageFragment) {
        val params = mapOf(
            Pair("pageNo", pageNo),
            Pair("pageSize", pageSize)
        )
        // Dropping the earlier list request means only the latest page's response reaches setData,
        // so a slow older reply cannot overwrite newer data.
        if (null != subscriptionMap["message/listv2"]) {
            subscriptionMap["message/listv2"]?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
        }

        val subscription = BTApp.getInstances().httpServer.getMessageListV2(setGetParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Clearing the slot on a result means the next call finds nothing pending to
                // dispose.
                subscriptionMap.put("message/listv2", null)
                if (it.code == 0){
                    setData(it)
                }else {
                    activity.showErrorMsg(it.message)
                    // finishLoading is called here only on failure paths; the success path passes
                    // the bean to setData instead.
                    activity.finishLoading()
                }
            },{
                activity.showErrorMsg("服务器连接超时，请检查网络是否可用")
                activity.finishLoading()
            })
        subscriptionMap["message/listv2"] = subscription
    }

    /**
     * Only one delete is tracked at a time: a second call disposes the first, and the first
     * message's result then never reaches the fragment.
     */
    fun deleteMessage(message : MessageBean.Data.Page.Result, activity : MessageFragment) {
        val params = HashMap<String, Any>()
        params["id"] = message.id
        if (null != subscriptionMap["message/remove"]) {
            subscriptionMap["message/remove"]?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
        }
        val subscription = BTApp.getInstances().httpServer.removeMessage(setGetParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap.put("message/remove", null)
                if (it.code == 0){
                    // On success the fragment removes the item from its own list, so no reload is
                    // requested.
                    activity.removeMessage(message)
                }else {
                    activity.showErrorMsg(it.message)
                }
            },{
                activity.showErrorMsg("服务器连接超时，请检查网络是否可用")
            })
        subscriptionMap["message/remove"] = subscription
    }

    /**
     * Any type other than 1 or 2 leaves params empty, so the request carries no id at all.
     */
    fun getMessageDetail(id : Int, activity: BaseActivity, type: Int) {
        val params = HashMap<String, Any>()
        // type 1 looks the message up by id, type 2 by messageId
        when(type) {
            1 -> params["id"] = id
            2 -> params["messageId"] = id
        }
        if (null != subscriptionMap["message/get"]) {
            subscriptionMap["message/get"]?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
        }
        val subscription = BTApp.getInstances().httpServer.getMessageDetail(setGetParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap.put("message/get", null)
                if (it.code == 0){
                    // postValue delivers the bean to detailLiveData observers and does not call
                    // the activity on success.
                    detailLiveData.postValue(it)
                }else {
                    activity.showErrorMsg(it.message)
                }
            },{
                activity.showErrorMsg("服务器连接超时，请检查网络是否可用")
            })
        subscriptionMap["message/get"] = subscription
    }

    /**
     * This overload always sends the value as "id" whatever the type; type only chooses the
     * destination: 1 posts to detailLiveData, any other value calls displayMessageDetail on the
     * fragment.
     */
    fun getMessageDetail(id : Int, activity: MessageFragment, type: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id
        if (null != subscriptionMap["message/get"]) {
            subscriptionMap["message/get"]?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
        }
        val subscription = BTApp.getInstances().httpServer.getMessageDetail(setGetParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap.put("message/get", null)
                if (it.code == 0){
                    if (type == 1) {
                        detailLiveData.postValue(it)
                    } else {
                        activity.displayMessageDetail(it)
                    }
                }else {
                    activity.showErrorMsg(it.message)
                }
            },{
                activity.showErrorMsg("服务器连接超时，请检查网络是否可用")
            })
        subscriptionMap["message/get"] = subscription
    }

    /**
     * Posts the bean on the default RxBus so other subscribers can receive it without holding this
     * view model.
     */
    fun sendDetailEvent(bean: MessageDetailBean) {
        RxBus.getDefault().post(bean)
    }
}
