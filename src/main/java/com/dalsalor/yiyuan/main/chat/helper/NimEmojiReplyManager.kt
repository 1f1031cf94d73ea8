/*
 * Fetches and posts emoji replies to chat messages over HTTP, caches the fetched reply lists per
 * message id, and publishes them through a LiveData. The two suspend calls wrap Rx requests in a
 * cancellable coroutine and turn errors into failed result models instead of exceptions.
 * refreshEmojiReplyMessageByRemote ties these together: it fetches one message's replies, updates
 * or clears the cache entry, then posts the outcome to replyLiveData. Cache access goes through
 * synchronized methods that share the instance lock.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.ReplyEmojiListBean
import com.dalsalor.yiyuan.manager.NimManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.coroutines.resume

class NimEmojiReplyManager {

    companion object {
        private val lazyInstance by lazy {
            NimEmojiReplyManager()
        }

        /**
         * Both accessors return the same lazily created instance.
         */
        fun getInstance(): NimEmojiReplyManager {
            return lazyInstance
        }

        fun getLazy(): NimEmojiReplyManager = lazyInstance
    }

    /**
     * Stays null until the first cacheReply, so lookups before then return null.
     */
    private var replyCache: HashMap<String, ReplyEmojiListBean>? = null
    val replyLiveData = MutableLiveData<ReplyEmojiListBean>()

    @Synchronized
    fun getCachedReply(messageId: String): ReplyEmojiListBean?{
        return replyCache?.get(messageId)
    }

    @SuppressLint("CheckResult")
    suspend fun getEmojiReplyMessage(messageIds: List<String>): BaseDataListModel<ReplyEmojiListBean> =
            suspendCancellableCoroutine { cancellableContinuation ->
                val map: MutableMap<String, Any?> = HashMap()
                // The room id is taken from the shared NimManager rather than passed in, unlike in
                // postReplyEmoji.
                map["roomId"] = NimManager.getInstance().roomId
                map["messageIds"] = messageIds
                val body = BasePresenter.buildPostBody(map)
                BTApp.getInstances().httpServer.getEmojiReplyMessage(body)
                        .subscribe({
                            cancellableContinuation.resume(it)
                        }, {
                            // Errors resume normally with a failed model, so callers check
                            // isSuccess rather than catching.
                            cancellableContinuation.resume(BaseDataListModel.onFail(it.message))
                        })
            }

    @SuppressLint("CheckResult")
    suspend fun postReplyEmoji(
            roomId: String,
            messageId: String,
            commonId: Int,
            commonName: String,
            nickname: String,
            speakAccId: String
    ): BaseDataModel<Any?> = suspendCancellableCoroutine { cancellableContinuation ->
        val map: MutableMap<String, Any?> = HashMap()
        map["roomId"] = roomId
        map["messageId"] = messageId
        map["commonId"] = commonId
        map["commonName"] = commonName
        map["nickname"] = nickname
        map["speakAccId"] = speakAccId
        val body = BasePresenter.buildPostBody(map)

        BTApp.getInstances().httpServer.postReplyEmoji(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    cancellableContinuation.resume(it)
                }, {
                    cancellableContinuation.resume(BaseDataModel.onFail(it.message))
                })
    }

    fun refreshEmojiReplyMessageByRemote(messageId: String) {
        GlobalScope.launch {
            val rsp = getEmojiReplyMessage(listOf(messageId))
            // A failed request leaves both the cache and replyLiveData unchanged.
            if (rsp.isSuccess) {
                val emoji: ReplyEmojiListBean?
                if (rsp.dataList.isNotEmpty()) {
                    emoji = rsp.dataList[0]
                    cacheReply(emoji)
                } else {
                    // An empty list means the message has no replies, so the entry is dropped and
                    // a bean with a null list is posted, and observers still get an update for
                    // that id.
                    removeCachedReply(messageId)
                    emoji = ReplyEmojiListBean(messageId, null)
                }
                // postValue is used because the coroutine runs on a background dispatcher, not the
                // main thread.
                replyLiveData.postValue(emoji)
            }
        }
    }

    @Synchronized
    private fun removeCachedReply(messageId: String) {
        if (replyCache?.containsKey(messageId) == true){
            replyCache?.remove(messageId)
        }
    }

    @Synchronized
    fun cacheReply(replyEmojiBean: ReplyEmojiListBean) {
        if (replyCache == null) {
            replyCache = HashMap<String, ReplyEmojiListBean>()
        }
        // order the replies by their earliest reply time
        replyEmojiBean.replyOfMessageList = replyEmojiBean.replyOfMessageList?.sortedWith(ReplyTimeComparator())
        // Replaces any earlier entry for the same message id.
        replyCache?.put(replyEmojiBean.messageId, replyEmojiBean)
    }
}
