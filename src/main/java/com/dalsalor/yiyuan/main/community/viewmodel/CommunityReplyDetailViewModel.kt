/*
 * Shows a paged list of nested replies for one community article and lets the screen patch that
 * list in place after likes, edits and deletions. requestReplyDetailPages posts an (articleId,
 * highlight id) pair into pageRequest, and flatMapLatest then starts a fresh pager for each new
 * pair. Each reply is wrapped together with whatever manager info bindUserManager has stored at
 * the moment its page is mapped, so pages loaded before binding carry null. Single refreshed
 * replies and header like changes go out on replyFlow. The praise and item-reload calls use RxJava
 * and are kept in subscriptionMap under fixed keys, so a new call disposes the pending one.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.http.requester.paging.PagingRequester
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.common.SafeToastUtils

class CommunityReplyDetailViewModel : BaseVM<Any>() {
    /**
     * Has no replay or buffer, so emit suspends until every active collector takes the value, and
     * a value emitted while nothing collects is dropped.
     */
    private val mutableReplyFlow = MutableSharedFlow<CommunityDetailReplyBean>()
    val replyFlow: SharedFlow<CommunityDetailReplyBean> = mutableReplyFlow


    /**
     * first is the articleId and second is the comment id to highlight; 0 or below means no
     * highlight.
     */
    private val pageRequest = MutableLiveData<Pair<String, Int>>()

    private val mutableManagerFlow = MutableStateFlow<CommunityManagerBean?>(null)
    val managerFlow: StateFlow<CommunityManagerBean?> = mutableManagerFlow

    /**
     * asLiveData yields a MediatorLiveData, which is a MutableLiveData, so the cast holds and lets
     * the methods below post edited PagingData. Such an edited value is replaced by the next
     * emission from the pager.
     */
    private val _communityReplyDetailLivedata = pageRequest.asFlow().flatMapLatest {
        PagingRequester().addParam(
            "articleId",
            it.first
        ).doGet { params ->
            var param = params
            // on the first page, also ask the server to highlight the given comment
            if (it.second > 0 && param["pageNo"] == 1) {
                // Copies the map rather than changing params. For ("a1", 57), page 1 gets
                // highlightCommentId=57 while page 2 is sent unchanged.
                param = param.toMutableMap().apply {
                    put("highlightCommentId", it.second)
                }
            }
            BTApp.getInstances().httpServerKt.getCommentReplyNestDetail(param)
        }
            .map { p ->
                p.map {
                    // Reads the manager snapshot at mapping time; a later bindUserManager does not
                    // change items that are already mapped.
                    CommunityBeanPaging(it, managerFlow.value)
                }
            }
    }.cachedIn(viewModelScope).asLiveData() as MutableLiveData<PagingData<CommunityBeanPaging>>

    val communityReplyDetailLivedata: LiveData<PagingData<CommunityBeanPaging>> = _communityReplyDetailLivedata


    /**
     * StackTraceHandlerTwo prints any exception from emit instead of letting it crash the app.
     */
    private fun updateCommentReplyNestItem(replyBean: CommunityDetailReplyBean) {
        viewModelScope.launch(StackTraceHandlerTwo()) {
            mutableReplyFlow.emit(replyBean)
        }
    }

    fun bindUserManager(managerBean: CommunityManagerBean?) {
        viewModelScope.launch {
            mutableManagerFlow.emit(managerBean)
        }
    }


    /**
     * Keyed by the CoroutineExceptionHandler companion, so a launch given this element uses it for
     * uncaught exceptions, which it only prints.
     */
    class StackTraceHandlerOne : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }


    class StackTraceHandlerTwo : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    class StackTraceHandlerThree : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }


    /**
     * Replaces the reply in every item whose articleId matches and keeps each wrapper's other
     * fields. If nothing has loaded yet, value is null and nothing is posted.
     */
    fun updateReplyInPagingData(replyBean: CommunityDetailReplyBean) {
        //更新paging数据内容
        val firstBean = _communityReplyDetailLivedata.value?.map {
            if (it.replyBean.articleId == replyBean.articleId) {
                it.copy(replyBean = replyBean)
            } else {
                it
            }
        }
        firstBean?.let { pd ->
            _communityReplyDetailLivedata.postValue(pd)
        }
    }

    /**
     * Copies only the like fields from newInfo. If likeShow is not numeric, toInt throws,
     * StackTraceHandlerThree prints the error and the list stays unchanged.
     */
    fun uploadLikeStatus(replyBean: CommunityDetailReplyBean, newInfo: LinkBeanInfo) {
        viewModelScope.launch(StackTraceHandlerThree()) {
            //更新paging数据内容
            val firstBean = _communityReplyDetailLivedata.value?.map {
                if (it.replyBean.articleId == replyBean.articleId) {
                    it.copy(
                        replyBean = it.replyBean.copy(
                            praiseSelf = newInfo.type,
                            likeNum = newInfo.likeShow.toInt(),
                            likeCountStr = newInfo.likeShowStr,
                        )
                    )
                } else {
                    it
                }
            }
            firstBean?.let { pd ->
                _communityReplyDetailLivedata.postValue(pd)
            }
        }
    }

    /**
     * msg receives the data on success and null on a network error; a server-side failure shows
     * its message and never calls msg. Disposing first means only the latest praise request
     * reports back.
     */
    private fun requestPraise(bean: CommunityDetailReplyBean, msg: (LinkBeanInfo?) -> Unit) {
        val params = HashMap<String, Any>()
        RxUtils.disposeIfNeeded(subscriptionMap["community/praise"])
        params["articleId"] = bean.articleId
        val subscription = BTApp.getInstances().httpServer.communityPraise(
            setPostParams(
                params
            )
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                subscriptionMap["community/praise"] = null
                if (it.isFail) {
                    SafeToastUtils.showAppToastSafe(it.message)
                } else {
                    msg(it.data)
                }
            }, {
                SafeToastUtils.showAppToastSafe("网络异常！")
                msg(null)
            }
            )
        subscriptionMap["community/praise"] = subscription
    }

    /**
     * 首贴点赞
     */
    fun commentHeaderPraise(bean: CommunityDetailReplyBean) {
        // Emits only when something changed. For example, with praiseSelf 0 and likeNum 5, a reply
        // of type 1 and likeShow "6" emits a copy with praiseSelf 1 and likeNum 6, while an
        // identical reply emits nothing.
        requestPraise(bean) { info ->
            run {
                info?.run {
                    viewModelScope.launch {
                        val newLikeNum = likeShow.toInt()
                        if (type != bean.praiseSelf || newLikeNum != bean.likeNum || likeShowStr != bean.likeCountStr) {
                            mutableReplyFlow.emit(
                                bean.copy(
                                    likeCountStr = likeShowStr,
                                    likeNum = newLikeNum,
                                    praiseSelf = type
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A null result leaves the list as it is; otherwise the matching items get the new like
     * fields.
     */
    fun commentPraise(bean: CommunityDetailReplyBean) {
        requestPraise(bean) { newInfo ->
            run {
                newInfo?.run { uploadLikeStatus(bean, this) }
            }
        }
    }

    /**
     * A null bean is ignored; otherwise every item with the same articleId is dropped from the
     * loaded list.
     */
    fun deleteReplyBean(replyBean: CommunityDetailReplyBean?) {
        replyBean?.let {
            viewModelScope.launch(StackTraceHandlerOne()) {
                val filter = _communityReplyDetailLivedata.value?.filter {
                    it.replyBean.articleId != replyBean.articleId
                }
                filter?.let { pd -> _communityReplyDetailLivedata.postValue(pd) }
            }
        }
    }

    /**
     * Fetches one reply again and sends it through replyFlow, not into the paging data, so the
     * collector decides how to apply it. A failure only clears the tracking entry.
     */
    fun loadCommentReplyNestItem(communityReplyBean: CommunityDetailReplyBean) {
        val params = hashMapOf<String, Any>().apply {
            put("articleId", communityReplyBean.articleId)
        }
        subscriptionMap["community/getCommentReplyNestItem"]?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // The request runs on the io scheduler and its result is handled on the main thread.
        val subscription = BTApp.getInstances().httpServer.getCommentReplyNestItem(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ baseDataModel ->
                run {
                    subscriptionMap["community/getCommentReplyNestItem"] = null
                    if (baseDataModel != null && !baseDataModel.isFail) {
                        updateCommentReplyNestItem(baseDataModel.data)
                    }
                }
            }, {
                subscriptionMap["community/getCommentReplyNestItem"] = null
            })
        subscriptionMap["community/getCommentReplyNestItem"] = subscription
    }

    /**
     * postValue delivers only the latest pair if several are posted before the main thread runs,
     * and each delivered pair restarts paging from the first page.
     */
    fun requestReplyDetailPages(
        bean: Pair<String, Int>
    ) {
        viewModelScope.launch {
            pageRequest.postValue(bean)
        }
    }
}
