/*
 * Loads pages of messages of type 5 and toggles whether the user follows a member, with replies
 * delivered on the main thread. Each request is tracked in subscriptionMap under a tag, and any
 * earlier request with the same tag is disposed before a new one starts. Failures go to the passed
 * ErrorMessageHandler, and follow changes reach observers through beanLiveData.
 */
package com.dalsalor.yiyuan.main.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class NewFansViewModel : BaseVM<MessageBean>() {

    var pageNo = 1
        /**
         * Only a successful list reply sets pageNo, taking the page number from the server, so it
         * reflects the last page loaded rather than the one requested.
         */
        private set
    var pageSize = 10

    val beanLiveData = MutableLiveData<MessageBean.Data.Page.Result>()

    fun getMessageList(page: Int, onError: ErrorMessageHandler<String>) {
        val map = mapOf("pageNo" to page, "pageSize" to pageSize, "type" to 5)
        val tag = "message/listv3"
        val old = subscriptionMap[tag]
        RxUtils.disposeIfNeeded(old)
        val disposable = BTApp.getInstances().httpServer
            .getMessageListV3(setGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                subscriptionMap.put(tag, null)
                if (it.code == 0) {
                    // For example, getMessageList(3) with a code-0 reply whose page.pageNo is 3
                    // sets pageNo to 3; a failed call leaves it unchanged.
                    pageNo = it.data.page.pageNo
                    setData(it)
                } else {
                    onError.showErrorMsg(it.message)
                }
            }, {
                onError.showErrorMsg(it.message)
            })
        subscriptionMap.put(tag, disposable)
    }

    fun followMember(openid: String, bean: MessageBean.Data.Page.Result, onError: ErrorMessageHandler<String>) {
        // Request the opposite of the current focus status
        val focusStatus = if (bean.focusStatus == 1) 0 else 1
        // With focusStatus 1 the request sends 0; with 0 or any other value it sends 1.
        val map = mapOf("openid" to openid, "focusStatus" to focusStatus)
        // The openid in the tag lets requests for different members run at the same time, while
        // repeated taps on one member cancel the earlier request.
        val tag = "membersinfo/focusmembers/$openid"
        val old =subscriptionMap[tag]
        RxUtils.disposeIfNeeded(old)
        val subscription = BTApp.getInstances().httpServer
            .focusMembers(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                subscriptionMap.put(tag, null)
                if (it.code == 0) {
                    // The bean is changed in place only after the server confirms, and the same
                    // instance is posted so observers can refresh that item.
                    bean.focusStatus = focusStatus
                    beanLiveData.postValue(bean)
                } else {
                    onError.showErrorMsg(it.message)
                }
            }, {
                onError.showErrorMsg(it.message)
            })
        subscriptionMap.put(tag, subscription)
    }
}
