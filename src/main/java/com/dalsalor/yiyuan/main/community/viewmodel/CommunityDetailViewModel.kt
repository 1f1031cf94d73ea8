/*
 * ViewModel for a community article's detail screen. It loads the article into detailLiveData and
 * builds a paged reply list from replyPagesRequest through a Pager, with separators added in front
 * of the replies. Rx requests are stored in subscriptionMap under a fixed endpoint key, and each
 * one disposes the previous request under that key before starting. Coroutine calls keep their Job
 * so that a new call cancels the older one. Local edits (like, delete, nested replies, pointed-to
 * reply, manager binding) map the PagingData currently held in pagingData and post the modified
 * copy back into it.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map

import app.callback.OnCommunityManagerCallback

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.utils.RxUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import app.common.SafeToastUtils

class CommunityDetailViewModel : BaseVM<Any>() {

    /**
     * Event-only LiveData. Each setValue of Unit notifies current observers, even though the value
     * never changes.
     */
    private val refreshTrigger = MutableLiveData<Unit>()
    private val reloadTrigger = MutableLiveData<Unit>()
    /**
     * Holds articleId, orderType and jumpArticleId, in that order. Each new value starts a fresh
     * Pager in the init block.
     */
    private val replyPagesRequest = MutableLiveData<Triple<String, Int, Int>>()
    val detailLiveData = MutableLiveData<CommunityDetailBean?>()

    private val _followMemberResult by lazy { MutableLiveData<Int>() }

    private val _reserveGameResult by lazy { MutableLiveData<Int>() }

    internal val reserveGameResult: MutableLiveData<Int>
        get() = _reserveGameResult

    // 使用 Flow 管理管理员状态
    val managerFlow = MutableStateFlow<CommunityManagerBean?>(null)
    /**
     * Read-only view of managerFlow. managerFlow itself stays public and writable, and
     * getManagerCodes writes to it.
     */
    val managerState: StateFlow<CommunityManagerBean?> = managerFlow

    /**
     * Each of these Jobs holds the last coroutine launched by its method, so a repeated call
     * cancels the earlier request before it can write a stale result.
     */
    private var detailJob: Job? = null
    private var followJob: Job? = null
    private var readStateJob: Job? = null
    private var statTimeJob: Job? = null

    val followMemberResultLiveData: LiveData<Int>
        get() = _followMemberResult

    val refreshEvent: LiveData<Unit>
        get() = refreshTrigger

    val reloadEvent: LiveData<Unit>
        get() = reloadTrigger

    val detailData: LiveData<CommunityDetailBean?>
        get() = detailLiveData

    /**
     * Both edit methods and the UI read this one LiveData. Because of the cast in init, locally
     * changed PagingData can be posted into the same stream the pager feeds. A later pager
     * emission replaces any posted copy.
     */
    private val pagingData: MutableLiveData<PagingData<CommunityBeanPaging>>

    val pagingLiveData: LiveData<PagingData<CommunityBeanPaging>>

    init {
        // flatMapLatest drops the previous Pager as soon as a new request Triple arrives, so only
        // the newest articleId and sort order is collected.
        pagingData = replyPagesRequest.asFlow().flatMapLatest {
            Pager(
                PagingConfig(pageSize = 12, enablePlaceholders = false),
            ) {
                // A Pager calls this factory again every time its source is invalidated, so each
                // generation gets a new CommunityPagingSource built from the same Triple.
                CommunityPagingSource(it.first, it.second, it.third)
            }.flow
        }.map { page ->
            // The reply header (sort switch, or the empty-list header) goes in front of the first
            // reply through ReplyPagingMerger.
            val merger = ReplyPagingMerger()
            // A new merger is built for each emitted PagingData, so any state it keeps does not
            // carry over from one generation to the next.
            page.map { it }
                .insertSeparators { before: CommunityBeanPaging?, after: CommunityBeanPaging? -> merger(before, after) }
        }.cachedIn(viewModelScope).asLiveData() as MutableLiveData<PagingData<CommunityBeanPaging>>
        pagingLiveData = pagingData
    }


    /**
     * setValue must run on the main thread, so callers must invoke this method from the main
     * thread.
     */
    fun triggerRefresh() {
        refreshTrigger.value = Unit
    }

    /**
     * Refresh observers are dispatched first, because setValue notifies synchronously, and reload
     * observers after them.
     */
    fun triggerReload() {
        triggerRefresh()
        reloadTrigger.value = Unit
    }

    fun getReplyPages(articleId: String, orderType: Int = 0, jumpArticleId: Int = 0) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // postValue hands the value to the main thread. If two calls land before it runs, only
            // the later Triple reaches the pager.
            replyPagesRequest.postValue(Triple(articleId, orderType, jumpArticleId))
        }
    }

    /**
     * A status of -1 means the status parameter is left out of the request.
     */
    fun getDetail(articleId: String, status: Int = -1) {
        detailJob?.cancel()
        // On failure (an error answer or a network error) the detail is cleared to null instead of
        // keeping the last value.
        detailJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> detailLiveData.value = null }) {
            // For example, getDetail("42") sends only articleId=42, while getDetail("42", 1) also
            // sends status=1.
            val map = arrayMapOf<String, Any>("articleId" to articleId)
            if (status != -1) map["status"] = status
            val response = BTApp.getInstances().httpServerKt.getCommunityDetail(BasePresenter.buildGetParams(map))
            // viewModelScope dispatches on the main thread, so setValue is allowed here. A
            // response that is not a success also clears the detail.
            detailLiveData.value = if (response.isSuccess) response.data else null
        }
    }

    /**
     * Turns the callback result into managerFlow. A success stores the bean, and any failure
     * message is dropped while the state is reset to null.
     */
    fun getManagerCodes(communityId: String) {
        getManagerCodes(communityId, object : OnCommunityManagerCallback {
            override fun onOK(dataBean: CommunityManagerBean) {
                viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                    managerFlow.value = dataBean
                }
            }

            override fun onFail(massage: String) {
                viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                    managerFlow.value = null
                }
            }
        })
    }

    private fun getManagerCodes(
        communityId: String,
        listener: OnCommunityManagerCallback
    ) {
        // Disposing the earlier check first keeps an older answer from calling the listener after
        // a newer request has started.
        subscriptionMap["yunXinImApp/communityCheckUserManager"]?.dispose()
        val map = HashMap<String, Any>()
        map["communityId"] = communityId
        subscriptionMap["yunXinImApp/communityCheckUserManager"] =
            BTApp.getInstances().httpServer.communityCheckUserManager(setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The entry is cleared on completion, so the next call finds nothing left to
                    // dispose.
                    subscriptionMap["yunXinImApp/communityCheckUserManager"] = null
                    if (it.isSuccess) {
                        listener.onOK(it.data)
                    } else {
                        listener.onFail(it.message)
                    }
                }, {
                    subscriptionMap["yunXinImApp/communityCheckUserManager"] = null
                    listener.onFail(it.message.toString())
                })
    }

    /**
     * A null bean is ignored. The filter compares by identity (!==), so only the exact instance
     * held in a paging item is removed, and an equal copy would not match.
     */
    fun deleteReplyBean(bean: CommunityDetailReplyBean?) {
        if (bean == null) {
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            pagingData.value?.filter { comment ->
                comment.replyBean !== bean
            }?.let {
                pagingData.postValue(it)
            }
        }
    }

    /**
     * Also called with null when the request failed with an error, so applyFollowUpload runs on
     * both success and failure.
     */
    private fun uploadCommunityDetailFollow(followModel: BaseDataModel<GameCommentCollectBean>?) {
        // The collect answer toggles collectStatus and takes the new collectTotal (ApplyFollowUpload.kt).
        applyFollowUpload(followModel)
    }

    /**
     * The status is 0 when isFollow is true and 1 otherwise. For example, collectComment(7, true)
     * sends businessType "0", businessId 7 and status 0.
     */
    fun collectComment(id: Long, isFollow: Boolean) {
        val map = HashMap<String, Any>().apply {
            put("businessType", "0")
            put("businessId", id)
            put("status", if (isFollow) 0 else 1)
        }
        // Disposes a collect request that is still running, so only the newest toggle gets an
        // answer.
        subscriptionMap["community/userBusinessCollect"]?.let { sub ->
            if (!sub.isDisposed) {
                sub.dispose()
            }
        }
        subscriptionMap["community/userBusinessCollect"] =
            BTApp.getInstances().httpServer.userBusinessCollect(setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["community/userBusinessCollect"] = null
                    uploadCommunityDetailFollow(it)
                }, {
                    subscriptionMap["community/userBusinessCollect"] = null
                    uploadCommunityDetailFollow(null)
                })
    }

    /**
     * Nothing happens until a detail has been loaded.
     */
    fun followMember() {
        followJob?.cancel()
        followJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val currentDetail = detailLiveData.value ?: return@launch
            val focusStatus = currentDetail.focusStatus
            // Flips the follow state. A focusStatus of 1 sends 0, any other value sends 1, and a
            // null focusStatus sends null.
            val status = focusStatus?.let {
                if (it.toInt() == 1) 0 else 1
            }

            val response = BTApp.getInstances().httpServerKt.focusMembers(BasePresenter.buildPostBody(arrayMapOf<String, Any?>(
                "openid" to currentDetail.author?.openid,
                "focusStatus" to status,
            )))

            // On failure the local focusStatus is left unchanged.
            if (response.isFail) {
                return@launch
            }

            if (response.isSuccess) {
                // The value 0 is posted each time, and LiveData still notifies observers even
                // though the value repeats.
                _followMemberResult.value = 0
            }
            // The bean is changed in place and detailLiveData is not set again. Its observers are
            // therefore not notified, and only followMemberResultLiveData signals the change.
            currentDetail.focusStatus = status
        }
    }

    /**
     * Fetches the nested replies of one reply, then merges them into the paging item whose replyId
     * matches.
     */
    fun getCommentReplyNestItem(bean: CommunityDetailReplyBean) {
        val map = HashMap<String, Any>()
        map["articleId"] = bean.articleId

        subscriptionMap["community/getCommentReplyNestItem"]?.let { sub ->
            if (!sub.isDisposed) {
                sub.dispose()
            }
        }

        val subscription = BTApp.getInstances().httpServer.getCommentReplyNestItem(setGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                subscriptionMap["community/getCommentReplyNestItem"] = null
                // A null or failed result leaves the list unchanged.
                if (result == null || result.isFail) {
                    return@subscribe
                }
                updateCommentReplyNestItem(result.data)
            }, {
                subscriptionMap["community/getCommentReplyNestItem"] = null
            })
        // The disposable is stored only after subscribe returns, and it stays under the key until
        // the request finishes.
        subscriptionMap["community/getCommentReplyNestItem"] = subscription
    }

    /**
     * Fire-and-forget: the answer is ignored and any error is swallowed by the handler.
     */
    fun increaseViewNum(commentId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            BTApp.getInstances().httpServerKt.increaseViewNum(BasePresenter.buildPostBody(hashMapOf<String, Any?>("commentId" to commentId)))
        }
    }

    /**
     * Sets isPointTo to true only on the reply whose replyId matches and resets it to false on
     * every other reply. Items without a reply are left as they are. postValue allows this to run
     * from any thread.
     */
    fun pointToCommentCallback(bean: CommunityDetailReplyBean) {
        pagingData.value?.map { paging ->
            paging.copy(replyBean = when (val it = paging.replyBean) {
                is CommunityDetailReplyBean -> {
                    if (bean.replyId == it.replyId) {
                        it.copy(isPointTo = true)
                    } else {
                        it.copy(isPointTo = false)
                    }
                }
                else -> {
                    it
                }
            })
        }?.apply {
            pagingData.postValue(this)
        }

    }

    /**
     * Likes a reply through the shared praise request, then copies the returned like state onto
     * the matching reply in the list.
     */
    fun commentPraiseReply(bean: CommunityDetailReplyBean) {
        commentPraise(
            bean.articleId
        ) {
            uploadLikeStatus(bean, it)
        }
    }


    /**
     * Only replyTotal and replys are replaced on the matching reply. Every other field keeps its
     * list value.
     */
    private fun updateCommentReplyNestItem(newData: CommunityDetailReplyBean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            pagingData.value?.map { paging ->
                paging.copy(replyBean = when (val it = paging.replyBean) {
                    is CommunityDetailReplyBean -> {
                        if (newData.replyId == it.replyId) {
                            it.copy(
                                replyTotal = newData.replyTotal,
                                replys = newData.replys
                            )
                        } else {
                            it
                        }
                    }
                    else -> {
                        it
                    }
                })
            }?.let {
                pagingData.postValue(it)
            }
        }
    }

    /**
     * A null linkBeanInfo resets the matching reply to praiseSelf 0, likeNum 0 and an empty
     * likeCountStr.
     */
    private fun uploadLikeStatus(bean: CommunityDetailReplyBean, linkBeanInfo: LinkBeanInfo?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            pagingData.value?.map { paging ->
                paging.copy(replyBean = when (val it = paging.replyBean) {
                    is CommunityDetailReplyBean -> {
                        if (bean.replyId == it.replyId) {
                            it.copy(
                                praiseSelf = linkBeanInfo?.type?.toInt() ?: 0,
                                likeNum = (linkBeanInfo?.likeShow ?: 0).toInt(),
                                likeCountStr = linkBeanInfo?.likeShowStr.orEmpty(),
                            )
                        } else {
                            it
                        }
                    }
                    else -> {
                        it
                    }
                })
            }?.let {
                pagingData.postValue(it)
            }
        }

    }

    /**
     * If z is true the article is reported as Finished, otherwise as Started. A null articleId is
     * sent as 0.
     */
    fun postCommunityReadState(z: Boolean, communityDetailBean: CommunityDetailBean) {
        readStateJob?.cancel()
        readStateJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            BTApp.getInstances().httpServerKt.postArticleReadState(
                articleColumn = communityDetailBean.columnId,
                articleId = communityDetailBean.articleId ?: 0L,
                type = if (z) {
                    ArticleReadType.Finished
                } else {
                    ArticleReadType.Started
                }
            )
        }
    }

    /**
     * The reported span runs from the bean's startTimeStamp to the currentTimeMillis passed in. A
     * newer call cancels a pending report.
     */
    fun reportCommunityStatTime(currentTimeMillis: Long, communityDetailBean: CommunityDetailBean) {
        statTimeJob?.cancel()
        statTimeJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            BTApp.getInstances().httpServerKt.postArticleReadStatTime(
                articleId = communityDetailBean.articleId ?: 0L,
                articleColumnId = communityDetailBean.columnId,
                startTimeStamp = communityDetailBean.startTimeStamp,
                endTimeStamp = currentTimeMillis,
            )
        }
    }

    /**
     * Unlike followMember, this posts a copy of the detail, so detail observers are notified. If
     * no detail is loaded, the result is dropped.
     */
    fun commentPraiseDetail(bean: CommunityDetailBean) {
        commentPraise(bean.articleId ?: 0L) {linkBean ->
            val type = linkBean.type
            val likeShow = linkBean.likeShow
            val likeShowStr = linkBean.likeShowStr

            detailLiveData.value?.let {
                detailLiveData.postValue(it.copy(praiseSelf = type, likeCount = likeShow, likeCountStr = likeShowStr))
            }
        }
    }

    /**
     * Reply likes and article likes share the key "community/praise", so a new like of either kind
     * disposes a pending one of the other. On failure a toast shows the message and the callback
     * is not called.
     */
    private fun commentPraise(articleId: Long, callback: (LinkBeanInfo) -> Unit) {
        val disposable = subscriptionMap["community/praise"]
        RxUtils.instance.disposeIfNeeded(disposable)
        val hashMap = HashMap<String, Any>()
        hashMap["articleId"] = articleId
        val asFlowable = BTApp.getInstances().httpServer.praise(
            setPostParams(
                hashMap
            )
        ).observeOn(AndroidSchedulers.mainThread())

        subscriptionMap["community/praise"] = asFlowable.subscribe({
            subscriptionMap["community/praise"] = null
            if (it.isFail) {
                SafeToastUtils.showAppToastSafe(it.message)
                return@subscribe
            }
            callback(it.data)
        }, {
            subscriptionMap["community/praise"] = null
            SafeToastUtils.showAppToastSafe(it.message.toString())
        })
    }

    /**
     * Every item of the current page goes through a CommunityManagerBinder built from bean.
     * pagingLiveData and pagingData are the same object, so the result goes back into the shown
     * list.
     */
    fun bindCommunityManager(bean: CommunityManagerBean?) {
        val binder = CommunityManagerBinder(bean)
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            pagingLiveData.value?.map { binder(it) }?.let {
                pagingData.postValue(it)
            }
        }
    }

    /**
     * Handles three cases. If the item's own replyId matches bean, its nested list is rebuilt. If
     * one of its nested replies matches, that nested reply is removed. Any other item is left as
     * it is.
     */
    fun uploadDialogCallback(bean: CommunityDetailReplyBean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            pagingData.value?.map { paging ->
                paging.copy(replyBean = when (val it = paging.replyBean) {
                    is CommunityDetailReplyBean -> {
                        if (bean.replyId == it.replyId) {
                            it.copy(
                                replys = it.replys.map {
                                    if (bean.replyId == it.replyId) {
                                        // Produces a new instance with the same fields, so the
                                        // list holds a different object for that nested reply.
                                        it.copy()
                                    } else {
                                        it
                                    }
                                }
                            )
                        } else if (it.replys.any { nested -> nested.replyId == bean.replyId }) {
                            it.copy(
                                replys = it.replys.filter {
                                    bean.replyId != it.replyId
                                },
                                replyTotal = if (bean.replys.any { it.replyId == bean.replyId }) {
                                    it.replyTotal - 1
                                } else {
                                    it.replys.size - 1
                                }
                            )
                        } else {
                            it
                        }
                    }

                    else -> {
                        it
                    }
                })
            }?.let {
                pagingData.postValue(it)
            }
        }
    }

}
