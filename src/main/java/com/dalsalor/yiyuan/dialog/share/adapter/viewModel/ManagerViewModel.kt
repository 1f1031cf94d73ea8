/*
 * Issues community comment moderation and configuration requests: manager and mute checks, lock,
 * move and delete actions, lock reasons, module lists and a share statistic. Every Rx request
 * follows one pattern: build a parameter map, dispose any in-flight request stored in
 * subscriptionMap under the same tag, subscribe with results observed on the Android main thread,
 * then store the new Disposable under that tag. Both completion branches reset the tag entry to
 * null before handing the result on. Query results go to a caller-supplied callback, while write
 * actions only toast, log or post the refresh_community_detail_page EventBus event. The share
 * statistic instead runs as a coroutine in viewModelScope.
 */
package com.dalsalor.yiyuan.dialog.share.adapter.viewModel

import androidx.collection.arrayMapOf
import androidx.lifecycle.viewModelScope
import app.callback.OnCommunityConfigCallback
import app.callback.OnCommunityManagerCallback
import app.callback.OnCommunityStatusCallback
import app.callback.OnLockReasonCallback
import app.common.SafeToastUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.CommunityManageBean
import com.dalsalor.yiyuan.bean.community.CommunityConfigListBean
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.bean.share.LockCommunityReasonBean
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.TaskUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import org.simple.eventbus.EventBus

/**
 * 社区评论管理相关请求
 */
class ManagerViewModel : BaseVM<CommunityManageBean>()  {

    /**
     * If isSuccess is true, the data goes to onOK; if it is false, the server message goes to
     * onFail. A network or parse error passes the throwable's message to onFail, which becomes the
     * text "null" when the message is absent.
     */
    fun getManagerCodes(communityId: String, tid: String, listener: OnCommunityManagerCallback){
        val tag = "yunXinImApp/communityCheckUserManager"

        val params = hashMapOf<String,Any>()
        params["communityId"] = communityId
        params["tid"] = tid
        // Cancelling the previous call first means only the latest request under this tag can
        // reach the listener.
        subscriptionMap[tag]?.dispose()
        val subscribe =  BTApp.getInstances().getHttpServer().communityCheckUserManager(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val model = it as BaseDataModel<CommunityManagerBean>
                subscriptionMap[tag] = null
                if(model.isSuccess){
                    listener.onOK(model.data)
                }else{
                    listener.onFail(model.message)
                }
            },{
                subscriptionMap[tag] = null
                listener.onFail(it.message.toString())
            })

        // Saved after subscribing so that a later call with the same tag can dispose this request.
        subscriptionMap[tag] = subscribe

    }

    /**
     * moduleId is sent as the type parameter. The server message is toasted and a detail-page
     * refresh is posted whether or not the server reports success; request failures are only
     * logged.
     */
    fun lockComment(commentId: String, lockStatus: Int, moduleId: String, config: ShareBean){
        val tag = "community/lockCommunityComment"

        val params = hashMapOf<String,Any>()
        //评论ID
        params["commentId"] = commentId

        //操作类型
        params["type"] = moduleId

        params["lockStatus"] = lockStatus

        subscriptionMap[tag]?.dispose()
        val subscribe =  BTApp.getInstances().getHttpServer().lockCommunityComment(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val model = it as BaseDataModel<String>
                subscriptionMap[tag] = null
                TaskUtils.post2Task {
                    // Delivered to EventBus subscribers registered under the
                    // refresh_community_detail_page tag.
                    EventBus.getDefault().post("", "refresh_community_detail_page")
                    SafeToastUtils.showAppToastSafe(model.message)
                }
            },{
                subscriptionMap[tag] = null
                AppLogUtil.logError("communityDel", it.toString())
            })

        subscriptionMap[tag] = subscribe

    }


    /**
     * Shows the server message on success and the throwable's message on failure; nothing is
     * posted to EventBus, so this call triggers no page refresh.
     */
    fun moveCommunityModule(type: Int, communityId: String, moduleId: String, commentId: String){
        val tag = "community/moveCommunityModule"

        val params = hashMapOf<String,Any>()
        params["type"] = type
        params["communityId"] = communityId
        params["moduleId"] = moduleId
        params["commentId"] = commentId
        subscriptionMap[tag]?.dispose()
        val subscribe =  BTApp.getInstances().getHttpServer().moveCommunityModule(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val model = it as BaseDataModel<String>
                subscriptionMap[tag] = null
                TaskUtils.post2Task {
                    SafeToastUtils.showAppToastSafe(model.message)
                }
            },{
                subscriptionMap[tag] = null
                TaskUtils.post2Task {
                    SafeToastUtils.showAppToastSafe(it.message)

                }

                // Logged under the same communityDel tag as lock and delete failures.
                AppLogUtil.logError("communityDel", it.toString())

            })

        subscriptionMap[tag] = subscribe

    }

    /**
     * Toasts the server message and posts the detail-page refresh regardless of isSuccess; request
     * errors are only logged, with no message shown.
     */
    fun deleteComment( commentId: String){
        val tag = "community/deleteAppCommunityComment"

        val params = hashMapOf<String,Any>()
        //评论ID
        params["commentId"] = commentId
        subscriptionMap[tag]?.dispose()
        val subscribe =  BTApp.getInstances().getHttpServer().deleteAppCommunityComment(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val model = it as BaseDataModel<String>
                subscriptionMap[tag] = null
                TaskUtils.post2Task {
                    SafeToastUtils.showAppToastSafe(model.message)
                    EventBus.getDefault().post("", "refresh_community_detail_page")

                }
            },{
                subscriptionMap[tag] = null
                AppLogUtil.logError("communityDel", it.toString())

            })

        subscriptionMap[tag] = subscribe

    }


    /**
     * 获取模块list
     */
    fun getConfigList(gameId: String, communityId: String, listener: OnCommunityConfigCallback){
        val tag = "community/getconfiglist"

        val params = hashMapOf<String,Any>()
        params["objId"] = gameId
        params["communityId"] = communityId
        // The type is fixed at 1, and the game id travels as objId.
        params["type"] = 1
        subscriptionMap[tag]?.dispose()
        val subscribe =  BTApp.getInstances().getHttpServer().getConfigList(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val model = it as BaseDataModel<CommunityConfigListBean>
                subscriptionMap[tag] = null
                if(model.isSuccess){
                    listener.onConfigLoaded(model.data)
                }else{
                    listener.onConfigError(model.message)

                }
            },{
                subscriptionMap[tag] = null

                listener.onConfigError(it.message.toString())

            })

        subscriptionMap[tag] = subscribe

    }

    /**
     * Fire-and-forget share statistic. The response is ignored, and the call is not tracked in
     * subscriptionMap, so repeated calls each send a request. The coroutine is cancelled when
     * viewModelScope is cleared.
     */
    fun communityStatShare(articleId: String, gameId: String, type: Int, communityId: String) {
        // Passing the CoroutineExceptionHandler companion key registers ErrorHandler as this
        // coroutine's exception handler, so a failed request prints its stack trace instead of
        // falling through to the default uncaught-exception handling.
        viewModelScope.launch(ErrorHandler(CoroutineExceptionHandler)) {
            BTApp.getInstances().getHttpServerKt().shareCommunityStat(BasePresenter.buildGetParams(arrayMapOf<String, Any>(
                "articleId" to articleId,
                "gameId" to gameId,
                "type" to type,
                "communityId" to communityId
            )))
        }
    }

    /**
     * The listener is always answered through onStatusLoaded. A false isSuccess or a request error
     * delivers a default-constructed CommunityStatusBean rather than a separate error call.
     */
    fun getCommunityStatus(commentId: String, listener: OnCommunityStatusCallback){
        val tag = "yunXinImApp/communityCheckUserMute"



        val params = hashMapOf<String,Any>()
        params["commentId"] = commentId
        subscriptionMap[tag]?.dispose()
        val subscribe =  BTApp.getInstances().getHttpServer().communityCheckUserMute(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val model = it as BaseDataModel<CommunityStatusBean>
                subscriptionMap[tag] = null
                if(model.isSuccess){
                    listener.onStatusLoaded(model.data)
                }else{
                    listener.onStatusLoaded(CommunityStatusBean())
                }
            },{
                subscriptionMap[tag] = null

                listener.onStatusLoaded(CommunityStatusBean())

            })

        subscriptionMap[tag] = subscribe

    }


    fun getLockReason(listener: OnLockReasonCallback){
        val tag = "community/getLockCommunityCommentReason"


        // The request carries no parameters; the empty map is only passed through setGetParams.
        val params = hashMapOf<String,Any>()
        subscriptionMap[tag]?.dispose()
        val subscribe =  BTApp.getInstances().getHttpServer().getLockCommunityCommentReason(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val model = it as BaseDataListModel<LockCommunityReasonBean>
                subscriptionMap[tag] = null
                if(model.isSuccess){
                    listener.onReasonsLoaded(model.dataList)
                }else{
                    listener.onReasonError(model.message)
                }
            },{
                subscriptionMap[tag] = null
                // Unlike the other callbacks, this passes toString(), which gives the exception's
                // class name followed by its message when one exists.
                listener.onReasonError(it.toString())
            })

        subscriptionMap[tag] = subscribe

    }
}
