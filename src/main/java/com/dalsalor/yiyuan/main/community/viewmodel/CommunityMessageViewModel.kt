/*
 * Backs the community post detail screen: it checks mute status, reads the sync-reply flag,
 * changes or deletes comments, posts replies and sends rewards, and reports results through flows
 * the screen collects. The Rx requests are kept in subscriptionMap under one tag per kind, so
 * starting a request disposes the previous one of that kind, and its callback is never invoked.
 * Comment and reward posts run as coroutines instead, held in commendJob and rewardJob, and a new
 * post cancels the unfinished one of the same kind. Wrapper methods turn a finished action into a
 * flow event that names the bean the UI should refresh.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.lifecycle.viewModelScope
import app.callback.OnCommunityStatusCallback
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import com.dalsalor.yiyuan.bean.community.RewardTypeBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.TaskUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import app.common.SafeToastUtils

class CommunityMessageViewModel : BaseVM<Any>() {

    /**
     * Each event flow is a pair: a mutable flow written here and a read-only view for collectors.
     * With no replay, an event emitted while nothing is collecting is dropped, and emit suspends
     * until every current collector has taken the value.
     */
    internal val detailEvents = MutableSharedFlow<CommunityDetailBean>()
    val detailEventsFlow: SharedFlow<CommunityDetailBean> = detailEvents

    internal val replyEvents = MutableSharedFlow<CommunityDetailReplyBean>()
    val replyEventsFlow: SharedFlow<CommunityDetailReplyBean> = replyEvents

    internal val replyPairEvents =
        MutableSharedFlow<Pair<CommunityDetailReplyBean, CommunityDetailReplyBean>>()
    val replyPairEventsFlow: SharedFlow<Pair<CommunityDetailReplyBean, CommunityDetailReplyBean>> = replyPairEvents

    internal val commentIdEvents = MutableSharedFlow<BaseDataModel<CommentIdBean>>()
    val commentIdEventsFlow: SharedFlow<BaseDataModel<CommentIdBean>> = commentIdEvents

    internal val replyFloorEvents = MutableSharedFlow<CommunityDetailReplyBean>()
    val replyFloorEventsFlow: SharedFlow<CommunityDetailReplyBean> = replyFloorEvents

    internal val statusEvents =
        MutableSharedFlow<Pair<CommunityBeanPaging, CommunityStatusBean>>()
    val statusEventsFlow: SharedFlow<Pair<CommunityBeanPaging, CommunityStatusBean>> = statusEvents

    internal val replyHeaderEvents = MutableSharedFlow<CommunityDetailReplyBean>()
    val replyHeaderEventsFlow: SharedFlow<CommunityDetailReplyBean> = replyHeaderEvents

    /**
     * Holds the running reward coroutine so the next doReward can cancel it before it starts a new
     * one.
     */
    private var rewardJob: Job? = null
    /**
     * Holds the running comment coroutine so postCommend can cancel it before it starts a new one.
     */
    private var commendJob: Job? = null

    /**
     * 查看被禁言状态
     * @param commentId 评论的articleId
     */
    fun getCommunityStatus(commentId: String, listener: OnCommunityStatusCallback) {
        val params = HashMap<String, Any>()
        params["commentId"] = commentId
        // Disposing the pending check means only the newest caller's listener is notified.
        subscriptionMap[TAG_GET_COMMUNITY_CHECKUSERMUTE]?.dispose()
        val disposable = BTApp.getInstances().httpServer
            .communityCheckUserMute(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                subscriptionMap[TAG_GET_COMMUNITY_CHECKUSERMUTE] = null
                // The listener is always called exactly once: with the server data on success, or
                // with a default CommunityStatusBean on a failed response or a transport error.
                if (it.isSuccess) {
                    listener.onStatusLoaded(it.data)
                } else {
                    listener.onStatusLoaded(CommunityStatusBean())
                }
            }, {
                subscriptionMap[TAG_GET_COMMUNITY_CHECKUSERMUTE] = null
                listener.onStatusLoaded(CommunityStatusBean())
            })
        subscriptionMap[TAG_GET_COMMUNITY_CHECKUSERMUTE] = disposable
    }

    /**
     * Uses the reply's articleId as the commentId and emits the original paging bean together with
     * the status, so the collector knows which item the status belongs to.
     */
    fun getCommunityStatusByReplyBean(bean: CommunityBeanPaging) {
        getCommunityStatus(bean.replyBean.articleId.toString(), object : OnCommunityStatusCallback {
            override fun onStatusLoaded(statusBean: CommunityStatusBean) {
                viewModelScope.launch {
                    statusEvents.emit(bean to statusBean)
                }
            }
        })
    }

    /**
     * Starts false and changes only after a successful room-info response; a failed or errored
     * request leaves the last value in place.
     */
    internal val muteStatusState = MutableStateFlow(false)
    val muteStatus: StateFlow<Boolean> = muteStatusState

    fun getSyncReplayShowStatus(commentId: String, communityId: String) {
        getSyncReplyStatus(commentId, communityId) {
            // The handler swallows any failure while emitting, so a cancelled or broken emit
            // cannot crash the app.
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                muteStatusState.emit(it)
            }
        }
    }

    /**
     * This request has no observeOn, so block runs on whichever thread delivers the response; the
     * caller above moves the work into viewModelScope itself.
     */
    private fun getSyncReplyStatus(
        commentId: String, communityId: String, block: (Boolean) -> Unit
    ) {
        val params = HashMap<String, Any>()
        params["commentId"] = commentId
        params["communityId"] = communityId
        subscriptionMap[TAG_GET_COMMUNITY_ROOM_INFO]?.dispose()
        val disposable = BTApp.getInstances().httpServer
            .getCommunityRoomInfo(setPostParams(params))
            .subscribe({
                subscriptionMap[TAG_GET_COMMUNITY_ROOM_INFO] = null
                if (it.isSuccess) {
                    // Only the exact value 1 maps to true; for example 0 or 2 both give false. On
                    // failure block is not called at all.
                    block(it.data.showSyncStatus == 1)
                }
            }, {
                subscriptionMap[TAG_GET_COMMUNITY_ROOM_INFO] = null
            })
        subscriptionMap[TAG_GET_COMMUNITY_ROOM_INFO] = disposable
    }

    private fun postCommend(
        content: String,
        gameId: String,
        communityId: String,
        relaArticleId: String,
        relaReplyArticleId: String,
        moduleId: String,
        replyCommentid: String,
        type: String,
        picList: List<String>,
        circleId: String,
        replyNickname: String? = null,
        syncIm: Boolean = false,
        block: suspend (BaseDataModel<CommentIdBean>) -> Unit
    ) {
        // Cancelling only affects a post that is still running; a post that has finished is not
        // undone.
        commendJob?.cancel()

        // A new comment post cancels the previous unfinished one; a request error is swallowed.
        commendJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
        }) {
            postCommendRequest(content, gameId, communityId, relaArticleId, relaReplyArticleId, moduleId,
                replyCommentid, type, picList, syncIm, circleId, replyNickname, block)
        }
    }

    fun setArticleStatus(articleId: String, type: Int, block: () -> Unit) {
        val params = mapOf(
            "articleId" to articleId,
            "type" to type
        )
        // A second status change started before the first returns disposes the first, and the
        // first block then never runs.
        subscriptionMap[TAG_POST_OPERATE_MANAGE_COMMUNITY_COMMENT]?.dispose()
        val disposable = BTApp.getInstances().httpServer
            .operateManageCommunityComment(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                subscriptionMap[TAG_POST_OPERATE_MANAGE_COMMUNITY_COMMENT] = null
                // On a failed response the server message is shown and block is skipped; block
                // runs only on success, and runs before the success toast.
                if (it.isFail) {
                    TaskUtils.post2 {
                        SafeToastUtils.showAppToastSafe(it.message)
                    }
                    return@subscribe
                }
                block()
                TaskUtils.post2 {
                    SafeToastUtils.showAppToastSafe("设置成功")
                }
            }, {
                subscriptionMap[TAG_POST_OPERATE_MANAGE_COMMUNITY_COMMENT] = null
                TaskUtils.post2 {
                    SafeToastUtils.showAppToastSafe("网络异常")
                }
            })
        subscriptionMap[TAG_POST_OPERATE_MANAGE_COMMUNITY_COMMENT] = disposable
    }

    /**
     * After a successful status change the reply itself is emitted on the floor flow so the screen
     * can redraw that row.
     */
    fun setArticleStatusByReplyBean(bean: CommunityDetailReplyBean, type: Int) {
        setArticleStatus(bean.articleId.toString(), type) {
            viewModelScope.launch {
                replyFloorEvents.emit(bean)
            }
        }
    }

    /**
     * Posts a reply to a floor inside a reply thread: the floor's articleId is the reply target,
     * the header's articleId is the parent comment, and the floor author's nickname is the person
     * being replied to. Missing detail ids become empty strings, but a missing articleId becomes
     * "0".
     */
    fun communityByFloorReplyBean(
        bean: CommunityDetailBean,
        replyHeaderBean: CommunityDetailReplyBean,
        replyFloorBean: CommunityDetailReplyBean,
        commitBean: CommentDialog.CommitBean,
        block: ((BaseDataModel<CommentIdBean>) -> Unit)?
    ) {
        postCommend(
            commitBean.content,
            bean.gameId?.toString() ?: "",
            bean.communityId?.toString() ?: "",
            bean.articleId?.toString() ?: "0",
            replyFloorBean.articleId.toString(),
            bean.moduleId?.toString() ?: "",
            replyHeaderBean.articleId.toString(),
            "0",
            commitBean.imgList,
            bean.circleId ?: "",
            replyFloorBean.author?.nickName,
            commitBean.subItem
        ) {
            // The pair event is emitted before the caller's block runs, and because emit suspends,
            // block waits until collectors have received it.
            replyPairEvents.emit(replyHeaderBean to replyFloorBean)
            block?.invoke(it)
        }
    }

    /**
     * Same as the floor variant, except the header reply is both the reply target and the parent
     * comment, and its author's nickname is used.
     */
    fun communityByReplyBean(
        bean: CommunityDetailBean,
        replyHeaderBean: CommunityDetailReplyBean,
        commitBean: CommentDialog.CommitBean,
        block: ((BaseDataModel<CommentIdBean>) -> Unit)?
    ) {
        postCommend(
            commitBean.content,
            bean.gameId?.toString() ?: "",
            bean.communityId?.toString() ?: "",
            bean.articleId?.toString() ?: "0",
            replyHeaderBean.articleId.toString(),
            bean.moduleId?.toString() ?: "",
            replyHeaderBean.articleId.toString(),
            "0",
            commitBean.imgList,
            bean.circleId ?: "",
            replyHeaderBean.author?.nickName,
            commitBean.subItem
        ) {
            replyEvents.emit(replyHeaderBean)
            block?.invoke(it)
        }
    }

    /**
     * The server message is shown as a toast for every response, success or failure, and block
     * always gets the model so the caller can check isSuccess.
     */
    fun communityDel(commentId: String, block: (BaseDataModel<String>) -> Unit) {
        val params = HashMap<String, Any>()
        params["commentId"] = commentId

        subscriptionMap[TAG_POST_HOT_NEW_DELETE]?.dispose()

        val disposable = BTApp.getInstances().httpServer
            .deleteAppCommunityComment(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                subscriptionMap[TAG_POST_HOT_NEW_DELETE] = null
                TaskUtils.post2 {
                    SafeToastUtils.showAppToastSafe(it.message)
                }
                block(it)
            }, {
                subscriptionMap[TAG_POST_HOT_NEW_DELETE] = null
                // A transport error is only logged, with no toast, and the caller gets a locally
                // built failure model carrying a fixed network-error message.
                AppLogUtil.logError("communityDel", it.toString())

                val model = BaseDataModel.onFail<String>("网络异常")

                block(model)
            })

        subscriptionMap[TAG_POST_HOT_NEW_DELETE] = disposable
    }

    /**
     * The header event is emitted only when the delete succeeds, since the callback checks the
     * model.
     */
    fun communityDelByReplyBean(bean: CommunityDetailReplyBean) {
        communityDel(bean.articleId.toString()) {
            if (!it.isSuccess) return@communityDel
            // Emitting the deleted reply on the header flow lets the screen remove that row.
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                replyHeaderEvents.emit(bean)
            }
        }
    }

    /**
     * Posts a top-level comment on the post itself: both reply ids are "0" and no nickname is
     * passed, so postCommend uses its default of null.
     */
    fun communityPostReply(
        bean: CommunityDetailBean,
        commitBean: CommentDialog.CommitBean,
        block: ((BaseDataModel<CommentIdBean>) -> Unit)?
    ) {
        postCommend(
            content = commitBean.content,
            gameId = bean.gameId?.toString() ?: "",
            communityId = bean.communityId?.toString() ?: "",
            relaArticleId = bean.articleId?.toString() ?: "0",
            relaReplyArticleId = "0",
            moduleId = bean.moduleId?.toString() ?: "",
            replyCommentid = "0",
            type = "0",
            picList = commitBean.imgList,
            circleId = bean.circleId ?: "",
            syncIm = commitBean.subItem
        ) {
            // The server result, which carries the new comment's id, goes to commentIdEvents
            // before the caller's block sees it.
            commentIdEvents.emit(it)
            block?.invoke(it)
        }
    }

    /**
     * Each `?: return` leaves this whole method, not just the argument, so if any listed field is
     * null no reward is sent and the running reward is not cancelled. A reward on the post itself
     * passes null for both reply ids.
     */
    fun doRewardByDetailBean(
        content: String,
        detailBean: CommunityDetailBean,
        rewardType: RewardTypeBean,
    ) {
        doReward(
            content = content,
            relaArticleId = detailBean.articleId ?: return,
            moduleId = detailBean.moduleId ?: return,
            circleId = detailBean.circleId ?: return,
            communityId = detailBean.communityId ?: return,
            gameId = detailBean.gameId ?: return,
            coinType = rewardType.coinType,
            replyNickname = detailBean.author?.nickName ?: return,
            relaReplyArticleId = null,
            replyCommentid = null
        ) {
            detailEvents.emit(detailBean)
        }
    }

    fun doRewardByFloorReplyBean(
        content: String,
        detailBean: CommunityDetailBean,
        replyHeaderBean: CommunityDetailReplyBean,
        replyFloorBean: CommunityDetailReplyBean,
        rewardType: RewardTypeBean,
    ) {
        // For a floor reward, the floor's articleId is the target, the header's articleId is the
        // parent comment, and the floor author's nickname is required.
        doReward(
            content = content,
            relaArticleId = detailBean.articleId ?: return,
            moduleId = detailBean.moduleId ?: return,
            circleId = detailBean.circleId ?: return,
            communityId = detailBean.communityId ?: return,
            gameId = detailBean.gameId ?: return,
            coinType = rewardType.coinType,
            replyNickname = replyFloorBean.author?.nickName ?: return,
            relaReplyArticleId = replyFloorBean.articleId,
            replyCommentid = replyHeaderBean.articleId
        ) {
            replyPairEvents.emit(replyHeaderBean to replyFloorBean)
        }
    }

    fun doRewardByReplyBean(
        content: String,
        detailBean: CommunityDetailBean,
        replyHeaderBean: CommunityDetailReplyBean,
        rewardType: RewardTypeBean,
    ) {
        // For a header reply reward, the header's articleId fills both reply ids, matching
        // communityByReplyBean.
        doReward(
            content = content,
            relaArticleId = detailBean.articleId ?: return,
            moduleId = detailBean.moduleId ?: return,
            circleId = detailBean.circleId ?: return,
            communityId = detailBean.communityId ?: return,
            gameId = detailBean.gameId ?: return,
            coinType = rewardType.coinType,
            replyNickname = replyHeaderBean.author?.nickName ?: return,
            relaReplyArticleId = replyHeaderBean.articleId,
            replyCommentid = replyHeaderBean.articleId
        ) {
            replyEvents.emit(replyHeaderBean)
        }
    }

    // 打赏，先取消上一次未完成的打赏请求
    private fun doReward(
        content: String,
        relaArticleId: Long,
        moduleId: Long,
        circleId: String,
        communityId: Long,
        gameId: Long,
        coinType: Int,
        replyNickname: String,
        relaReplyArticleId: Long?,
        replyCommentid: Long?,
        block: suspend (BaseDataModel<CommentIdBean>) -> Unit,
    ) {
        rewardJob?.cancel()

        // The empty handler swallows request failures, so a failed reward emits no event and the
        // UI gets no error signal.
        rewardJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            postReward(content, relaArticleId, moduleId, circleId, communityId, gameId, coinType, replyNickname,
                relaReplyArticleId, replyCommentid, block)
        }
    }

    /**
     * Keys into subscriptionMap; sharing one key per request kind is what makes a new request of
     * that kind dispose the one still pending.
     */
    companion object {
        private const val TAG_GET_COMMUNITY_CHECKUSERMUTE = "yunXinImApp/communityCheckUserMute"
        private const val TAG_POST_OPERATE_MANAGE_COMMUNITY_COMMENT =
            "community/operateManageCommunityComment"
        private const val TAG_POST_HOT_NEW_DELETE = "community/deleteAppCommunityComment"
        private const val TAG_GET_COMMUNITY_ROOM_INFO = "yunXinImApp/getCommunityRoomInfo"
    }
}
