/*
 * Wraps chat-room requests for a gamers circle screen. Two suspend functions bridge Rx requests to
 * coroutines: each resumes with the response data only when isSuccess is true, and with null on a
 * non-success reply, an error or disposal, so callers need only a null check. A red-point query
 * posts its result to a LiveData backed by SingleLiveEvent. Lazily created LiveData fields carry
 * follow state, extra groups and room entry, and nothing in this class posts to them. As in the
 * other view models, each request is tracked in subscriptionMap by endpoint key: a new call
 * disposes the old request and completion clears the key.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.PreEnterRoomInfo
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.classifyGame.SingleLiveEvent
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.RxUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GamersCircleViewModel : BaseViewModel() {

    /**
     * Suspends until the comment id lookup for tid finishes; this call sends tid as GET
     * parameters.
     */
    suspend fun getCommentIdByTid(tid: String): SwapCommentBean? {

        return suspendCancellableCoroutine { coroutine ->
            val params = hashMapOf<String, Any>()
            params["tid"] = tid

            // Disposing an earlier request resumes its coroutine with null, so its caller does
            // not stay suspended.
            RxUtils.disposeIfNeeded(subscriptionMap["yunXinImApp/swapCommentId"])

            val disposable = BTApp.getInstances().httpServer.swapCommentId(setGetParams(params))
                .doOnDispose { if (coroutine.isActive) coroutine.resume(null) }
                .subscribe({
                    // The key is cleared first so a later call does not dispose a request that has
                    // already finished.
                    subscriptionMap["yunXinImApp/swapCommentId"] = null
                    if (it.isSuccess) {
                        coroutine.resume(it.data)
                    } else {
                        coroutine.resume(null)
                    }
                }, {
                    subscriptionMap["yunXinImApp/swapCommentId"] = null
                    coroutine.resume(null)
                })

            subscriptionMap["yunXinImApp/swapCommentId"] = disposable
        }
    }

    /**
     * Same bridge as getCommentIdByTid, but for room entry info, sending tid as POST parameters.
     */
    suspend fun getEnterRoomInfo(tid: String): PreEnterRoomInfo? {

        return suspendCancellableCoroutine { coroutine ->
            val params = hashMapOf<String, Any>()
            params["tid"] = tid

            RxUtils.disposeIfNeeded(subscriptionMap["yunXinImApp/getEnterRoomInfo"])

            val disposable = BTApp.getInstances().httpServer.getEnterRoomInfo(setPostParams(params))
                .doOnDispose { if (coroutine.isActive) coroutine.resume(null) }
                .subscribe({
                    subscriptionMap["yunXinImApp/getEnterRoomInfo"] = null
                    if (it.isSuccess) {
                        coroutine.resume(it.data)
                    } else {
                        coroutine.resume(null)
                    }
                }, {
                    subscriptionMap["yunXinImApp/getEnterRoomInfo"] = null
                    coroutine.resume(null)
                })

            subscriptionMap["yunXinImApp/getEnterRoomInfo"] = disposable
        }
    }

    /**
     * Typed as MutableLiveData but backed by SingleLiveEvent, so observers use the plain LiveData
     * API.
     */
    val redPointResult: MutableLiveData<BaseDataModel<MessageRedPointBean>> = SingleLiveEvent()

    fun getMessageStatus() {
        // Without a token no request is sent and nothing is posted.
        if (!UserManager.getInstance().hasToken()) {
            return
        }

        val params = hashMapOf<String, Any>()
        params["msgSource"] = 1
        RxUtils.disposeIfNeeded(subscriptionMap["messageType/getRedPoint"])
        val disposable = BTApp.getInstances().httpServer.getRedPoint(BasePresenter.buildGetParams(params)).subscribe({
            subscriptionMap["messageType/getRedPoint"] = null
            redPointResult.postValue(it)
        }) {
            subscriptionMap["messageType/getRedPoint"] = null
        }
        subscriptionMap["messageType/getRedPoint"] = disposable
    }

    /**
     * Created on first access.
     */
    val followResult by lazy { MutableLiveData<Boolean>() }

    /** The game's groups, set when the room has more than one; shows the title's "more groups" entry. */
    val moreGroupData by lazy { MutableLiveData<ArrayList<EnterChartBean.DataList>>() }

    /** Posted once a logged-in user has entered the chat room. */
    val enterRoomSuccess by lazy { MutableLiveData<Boolean>() }
}
