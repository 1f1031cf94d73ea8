/*
 * Posts a reply to a topic comment, or turns a chat message into a topic comment, each through its
 * own HTTP endpoint with results delivered on the main thread. Both methods follow the same steps:
 * build a form map, release any earlier request under the endpoint's key in subscriptionMap,
 * subscribe, and store the new subscription under that key. Success passes only the server message
 * to onString, while a failed response passes its code and message to onIntString.
 */
package com.dalsalor.yiyuan.dialog.viewModel

import app.callback.OnStringIntCallback
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.utils.RxUtils
import java.util.HashMap
import io.reactivex.android.schedulers.AndroidSchedulers

class TopicInterfaceModel : BaseViewModel() {


    /**
     * 回帖
     *
     */
    fun replayTopicInterface(
        commentId: String,
        content: String,
        tid: String,
        contentType: Int,
        sendAccId: String,
        replayTopicMessageId: String,
        replyMessageId: String,

        listener: OnStringIntCallback
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["commentId"] = commentId
        params["content"] = content
        params["tid"] = tid
        params["sendAccId"] = sendAccId
        params["contentType"] = contentType
        params["replyTopicMessageId"] = replayTopicMessageId
        params["replyMessageId"] = replyMessageId
        // The key belongs to this endpoint, so a new reply drops tracking of an older pending
        // reply but leaves a pending message conversion untouched.
        RxUtils.disposeIfNeeded(subscriptionMap["yunXinImApp/imCommentReply"])
        val subscription =
            BTApp.getInstances().httpServer.imCommentReply(setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ baseModel ->

                    subscriptionMap["yunXinImApp/imCommentReply"] = null

                    if (baseModel.isSuccess) {
                        listener.onString(baseModel.message)
                    } else {
                        listener.onIntString(baseModel.code, baseModel.message)
                    }
                }, {
                    // Stream errors carry no server code, so they are reported as code 1 with the
                    // throwable's message, or an empty string when it has none.
                    listener.onIntString(1, it.message ?: "")
                })

        subscriptionMap["yunXinImApp/imCommentReply"] = subscription
    }


    /**
     * 将消息转为评论
     */
    fun tranToTopicInterface(
        tid: String,
        messageContent: String,
        messageId: String,
        serverId: String,

        listener: OnStringIntCallback
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["tid"] = tid
        params["messageContent"] = messageContent
        params["messageId"] = messageId
        // The server-side id is sent under the key serverMessageId, while the local id keeps the
        // key messageId.
        params["serverMessageId"] = serverId
        RxUtils.disposeIfNeeded(subscriptionMap["yunXinImApp/imMessage2Comment"])
        val subscription =
            BTApp.getInstances().httpServer.imMessage2Comment(setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ baseModel ->

                    subscriptionMap["yunXinImApp/imMessage2Comment"] = null

                    if (baseModel.isSuccess) {
                        listener.onString(baseModel.message)
                    } else {
                        listener.onIntString(baseModel.code, baseModel.message)
                    }
                }, {
                    listener.onIntString(1, it.message ?: "")
                })

        subscriptionMap["yunXinImApp/imMessage2Comment"] = subscription
    }
}
