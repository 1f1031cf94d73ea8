/*
 * Drives the message center: it fetches the list of message types, marks all messages read, and
 * deletes the messages of one type. Each call first disposes any request still running under its
 * own subscriptionMap key, stores the new disposable under that key, and clears the key when a
 * reply or an error arrives. Type lists go to setData, while read-all and delete results are
 * posted to their own LiveData fields, with errors turned into BaseDataModel.onFail values built
 * from the error message.
 */
package com.dalsalor.yiyuan.main.message.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.message.MessageCenterBean
import com.dalsalor.yiyuan.utils.RxUtils

class MessageCenterViewModel : BaseVM<BaseDataListModel<MessageCenterBean>>() {

    val readAllResult = MutableLiveData<BaseDataModel<Any?>>()

    val deleteResult = MutableLiveData<BaseDataModel<MessageCenterBean>>()

    fun readAllMessages() {
        val params = HashMap<String, Any>()
        val readAllMessagesDisposable = subscriptionMap["messageType/readAllMessages"]
        RxUtils.disposeIfNeeded(readAllMessagesDisposable)
        val disposable = BTApp.getInstances().httpServer.readAllMessages(setPostParams(params))
                .subscribe({
                    subscriptionMap["messageType/readAllMessages"] = null
                    readAllResult.postValue(it)
                }, {
                    readAllResult.postValue(BaseDataModel.onFail(it.message))
                    subscriptionMap["messageType/readAllMessages"] = null
                })
        subscriptionMap["messageType/readAllMessages"] = disposable
    }

    fun deleteMessages(message: MessageCenterBean) {
        val params = HashMap<String, Any>()
        // The request carries only message.type; no other field of the bean is sent.
        params["type"] = message.type
        val deleteMessagesDisposable = subscriptionMap["messageType/deleteMessagesType"]
        RxUtils.disposeIfNeeded(deleteMessagesDisposable)
        val disposable = BTApp.getInstances().httpServer.deleteMessages(setPostParams(params))
                .subscribe({
                    subscriptionMap["messageType/deleteMessagesType"] = null
                    // The reply's data is replaced with the message that was passed in, so
                    // observers of deleteResult learn which entry the delete was for.
                    it.data = message
                    deleteResult.postValue(it)
                }, {
                    deleteResult.postValue(BaseDataModel.onFail(it.message))
                    subscriptionMap["messageType/deleteMessagesType"] = null
                })
        subscriptionMap["messageType/deleteMessagesType"] = disposable
    }

    fun getMessageTypeList() {
        val params = HashMap<String, Any>()
        val getMessageTypeListDisposable = subscriptionMap["messageType/getMessageTypeList"]
        RxUtils.disposeIfNeeded(getMessageTypeListDisposable)
        val disposable = BTApp.getInstances().httpServer.fetchMessageTypeList(setGetParams(params))
                .subscribe({
                    subscriptionMap["messageType/getMessageTypeList"] = null
                    setData(it)
                }, {
                    // On failure setData still receives a model, built by onFail from the error
                    // message, so the list path gets a value on errors as well as on replies.
                    setData(BaseDataListModel.onFail(it.message))
                    subscriptionMap["messageType/getMessageTypeList"] = null
                })
        subscriptionMap["messageType/getMessageTypeList"] = disposable
    }
}
