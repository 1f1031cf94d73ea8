/*
 * Sends two network requests for an emoji detail screen and passes each result to observers
 * through LiveData. Each request is tracked in the shared subscriptionMap under its endpoint key.
 * A new call disposes the pending request under that key and stores its own disposable, and the
 * key is cleared when the request completes. Errors are wrapped with BaseDataModel.onFail using
 * the exception message, so observers get one value for each completed request, whether it
 * succeeded or failed.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.utils.RxUtils

class EmojiDetailVM : BaseVM<ApiResponse2>() {

    val emojiResult: MutableLiveData<BaseDataModel<String>> = MutableLiveData()

    val userIdResult: MutableLiveData<BaseDataModel<String>> = MutableLiveData()

    fun addEmojiToSelfEmoji(emojiId: Int) {
        val params = hashMapOf<String, Any>()
        params["emojiId"] = emojiId
        val previous = subscriptionMap["yunXinImApp/emojiCollect"]
        // A request still in flight is cancelled, so a quick second tap yields only the newer
        // result; a disposed request posts nothing.
        if (previous != null && !previous.isDisposed) {
            previous.dispose()
        }
        val disposable = BTApp.getInstances().httpServer.emojiCollect(BasePresenter.buildPostBody(params))
            .subscribe({
                // The key is cleared before posting, so the next call finds nothing to dispose.
                subscriptionMap["yunXinImApp/emojiCollect"] = null
                // postValue may be called from any thread, so the observer does not depend on
                // which scheduler delivers the response.
                emojiResult.postValue(it)
            }, {
                subscriptionMap["yunXinImApp/emojiCollect"] = null
                emojiResult.postValue(BaseDataModel.onFail(it.message))
            })
        // Stored after subscribing, so a later call to either method can cancel this request by
        // its key.
        subscriptionMap["yunXinImApp/emojiCollect"] = disposable
    }

    fun getUserIdByAcid(accid: String) {
        val params = hashMapOf<String, Any>()
        params["accid"] = accid
        RxUtils.disposeIfNeeded(subscriptionMap["user/accidgetuserid"])
        val disposable = BTApp.getInstances().httpServer.accidGetUserId(setPostParams(params))
            .subscribe( {
                subscriptionMap["user/accidgetuserid"] = null
                userIdResult.postValue(it)
            }, {
                subscriptionMap["user/accidgetuserid"] = null
                userIdResult.postValue(BaseDataModel.onFail(it.message))
            })

        subscriptionMap["user/accidgetuserid"] = disposable
    }

}
