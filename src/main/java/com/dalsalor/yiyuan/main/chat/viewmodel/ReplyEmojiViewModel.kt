/*
 * Sends an emoji reply for a chat message to the server and handles the answer on the main thread.
 * The parameters are packed into a map and passed through the inherited setPostParams, and the
 * subscription is kept in subscriptionMap under the endpoint key. On success the server message is
 * toasted, if any, and NimEmojiReplyManager reloads the replies for that message; failures and
 * exceptions only show a toast.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.main.chat.helper.NimEmojiReplyManager
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import schedulers.MainSchedulers as MainThreadSchedulers
import app.common.SafeToastUtils

/**
 * des:表情回复
 */
class ReplyEmojiViewModel: BaseViewModel(){

    fun postReplyEmoji(roomId:String,messageId: String,id:Int,commonName:String,nickname: String,speakAccId:String){
        val params = HashMap<String, Any>()
        params["roomId"] = roomId
        params["messageId"] = messageId
        params["commonId"] = id
        params["commonName"] = commonName
        params["nickname"] = nickname
        params["speakAccId"] = speakAccId

        val key = "yunXinImApp/emojiCommonReply"
        // Disposes any earlier reply request still stored under this key, so repeated taps leave
        // only the newest request running.
        RxUtils.disposeIfNeeded(subscriptionMap[key])

        val subs = BTApp.getInstances().httpServer.postReplyEmoji(setPostParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // Clearing the entry marks the request as finished; the error path leaves it set
                // until the next call disposes it.
                subscriptionMap[key] = null
                // 请求成功
                AppLogUtil.logError("回复表情上报",it.message)
                if (it.isSuccess) {
                    if (StringUtils2.isNotEmpty(it.message)){
                        ToastHelper.showToast(it.message!!)
                    }
                    NimEmojiReplyManager.getLazy().refreshEmojiReplyMessageByRemote(messageId)
                }
                // 请求失败的情况
                if (it.isFail && StringUtils2.isNotEmpty(it.message)){
                    ToastHelper.showToast(it.message!!)
                }
            }, { throwable ->
                // 请求异常
                TaskUtils.post2 {
                    SafeToastUtils.showToastSafe(
                        BTApp.getContext(),
                        throwable.message
                    )
                }
            })
        this.subscriptionMap[key] = subs
    }
}
