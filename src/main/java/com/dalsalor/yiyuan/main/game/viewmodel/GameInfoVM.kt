/*
 * Backs a game detail screen: each load method sends one request to the app's HTTP service and
 * publishes the outcome on its own LiveData, which the screen observes. Rx-based loads keep their
 * Disposable in subscriptionMap under an endpoint key. They dispose any earlier request under that
 * key before subscribing, and most clear the slot when the request finishes, so a repeat call
 * replaces the one in flight. Sending a comment, uploading images and loading the comment guide
 * run as coroutines in viewModelScope instead. Most failures post a placeholder with a non-zero
 * code or an empty bean, so observers can tell them from real data; a few post nothing.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.AppCommentGuideBean
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.bean.details.GameRelateResult
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean
import com.dalsalor.yiyuan.bean.details.Gift648Code
import com.dalsalor.yiyuan.bean.details.Gift648InfoBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.game.CommentGiftBean
import com.dalsalor.yiyuan.bean.game.GameInfoDownTipsBean
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean
import com.dalsalor.yiyuan.bean.game.Get648Bean
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.bean.game.OneClick648Bean
import com.dalsalor.yiyuan.bean.game.QuickCommentData
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.bean.other.GameDrainageBean
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import app.common.SafeToastUtils
import crash.CrashReporter
import java.io.File

/**
 * The GameRelateResult type parameter is fed only by loadRelateData through setData. Every other
 * result goes to the LiveData fields below.
 */
class GameInfoVM : BaseVM<GameRelateResult>() {

    /**
     * Holds the latest image upload, so uploadImg can cancel it before a new batch starts.
     */
    private var uploadJob: Job? = null

    private val TAG = "GameInfoVM"

    /*****
     * 游戏评价引导
     */
    private val _commentGuideList by lazy { MutableLiveData<List<AppCommentGuideBean>>() }

    /**
     * Set to true only when loadCommentGuide receives a non-empty list; nothing here sets it back
     * to false.
     */
    private val _commentGuideHintVisible by lazy { MutableLiveData<Boolean>() }

    /**
     * 评论
     */
    val commentLiveData by lazy { MutableLiveData<GameCommentBean>() }

    /**
     * Receives the saveComment response, or a model with code -1 when building or sending the
     * comment threw.
     */
    val sendComment by lazy { MutableLiveData<BaseDataModel<CommentIdBean>>() }

    val commentDetail by lazy { MutableLiveData<MessageReplayBean>() }

    val detailLiveData by lazy { MutableLiveData<GameCommentBean>() }

    /**
     * Written with setValue from a viewModelScope coroutine, which runs on the main dispatcher, so
     * no post is needed.
     */
    val uploadImg by lazy { MutableLiveData<BaseDataListModel<String>>() }

    /**
     * A failed delete arrives here as an ApiResponse2 with code -1.
     */
    val deleteBean by lazy { MutableLiveData<ApiResponse2>() }

    val agreeComment by lazy { MutableLiveData<TopicLikeBean>() }

    //聊天室
    private val enterChartRoom by lazy { MutableLiveData<Boolean>() }

    /**
     * Page sent by both comment loaders when isDetail is false. The view model never changes it
     * itself, so the caller must advance or reset it with setPageNo between calls.
     */
    private var pageNo: Int = 1
    /**
     * Shared page size for both comment list loaders; loadRelateData sends its own literal 10
     * instead.
     */
    private val pageSize = 10
    fun getPageNo() = pageNo
    fun setPageNo(pageNo: Int) {
        this.pageNo = pageNo
    }

    /**
     * 648礼包
     */
    val gift648Info by lazy { MutableLiveData<BaseDataModel<Gift648InfoBean>>() }

    val recGift648 by lazy { MutableLiveData<BaseDataModel<Gift648Code>>() }

    /**
     * 游戏查看更多福利入口（福利社区）
     */
    val welfareCommunity by lazy { MutableLiveData<BaseDataListModel<GameWelfareCommunityBean>>() }

    /**
     *引导下载
     */
    val gameInfoDownLoadTips by lazy { MutableLiveData<BaseDataModel<GameInfoDownTipsBean>>() }

    /**
     * 游戏评论赠送礼包
     */
    val gameCommentGift by lazy { MutableLiveData<BaseDataModel<CommentGiftBean>>() }

    /**
     * 游戏标签
     */
    val gameDetailTag by lazy { MutableLiveData<BaseDataListModel<GameInfoTagBean>>() }


    /**
     * 游戏详情 648礼包
     */
    val giftWelfareLiveData by lazy { MutableLiveData<BaseDataListModel<GiftWelfareBean>>() }

    /**
     * 领取648礼包
     */
    val get648GiftLiveData by lazy { MutableLiveData<BaseDataModel<Get648Bean>>() }

    /**
     * 获取引流微信的url
     */
    val drainageModel by lazy { MutableLiveData<BaseDataModel<GameDrainageBean>>() }

    /**
     * 一键领取648礼包
     */
    val oneClick648LiveData by lazy { MutableLiveData<BaseDataListModel<OneClick648Bean>>() }

    /**
     * 快捷评论
     */
    val quickCommentLiveData by lazy { MutableLiveData<PageData<QuickCommentData>>() }

    /**
     * Unlike pageNo, this counter is advanced and wrapped back to 1 by loadQuickComment after each
     * response.
     */
    private var quickCommentPageNo = 1
    fun getQuickCommentPageNo() = quickCommentPageNo
    fun setQuickCommentPageNo(pageNo: Int) {
        quickCommentPageNo = pageNo
    }

    /**
     * A gameId of 0 is left out of the query rather than sent. change and pageNo go through
     * unchanged.
     */
    fun loadRelateData(gameId: Int, change: Int, pageNo: Int) {
        val params = hashMapOf<String, Any>()
        if(gameId!=0)params["gameId"] = gameId
        params["change"] = change
        params["pageNo"] = pageNo
        params["pageSize"] = 10
        val key = "/appapi/search/hotgame"
        // Disposing the previous request under this key means only the latest call's response
        // reaches setData.
        subscriptionMap[key]?.let {
            if (!it.isDisposed) it.dispose()
        }

        // The request runs on the io scheduler and its result is delivered on the main thread.
        val observable = BTApp.getInstances().httpServer.getHotGame(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        subscriptionMap[key] = observable.subscribe(
            {
                // Clears the slot once the response arrives, so the next call finds nothing left
                // to dispose.
                subscriptionMap[key] = null
                it?.let {
                    // Only code 0 replaces the screen data. Any other code shows the server
                    // message as a toast and leaves the old data in place.
                    if (it.code == 0) {
                        setData(it)
                    } else {
                        ToastHelper.instance.showToast(it.message)
                    }
                }
            },
            {
            }
        )
    }

    fun loadCommentGuide(gameId: Int) {
        // The empty exception handler absorbs any failure of the request, so a failing call posts
        // nothing and does not crash the app.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val params = hashMapOf<String, Any>()
            params["gameId"] = gameId
            val result = BTApp.getInstances().httpServer.getCommentGuide(setGetParams(params))
            if (result.code == 0) {
                val list = result.dataList
                _commentGuideList.postValue(list)
                // A null or empty list is still posted to _commentGuideList, but it leaves the
                // hint state unchanged.
                if (!list.isNullOrEmpty()) {
                    _commentGuideHintVisible.postValue(true)
                }
            }
        }
    }

    /**
     * The outcome is always posted to deleteBean, whether the server answered or the request
     * failed.
     */
    fun deleteComment(commentId: Int) {
        val params = hashMapOf<String, Any>()

        params["commentId"] = commentId
        val key = "comment/deletecomment"
        subscriptionMap[key]?.let {
            if (!it.isDisposed) it.dispose()
        }

        val observable = BTApp.getInstances().httpServer.deleteComment(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        subscriptionMap[key] = observable.subscribe(
            {
                subscriptionMap[key] = null
                it?.let {
                    deleteBean.postValue(it)
                }
            },
            {
                // A placeholder with code -1 lets observers tell a network failure from a server
                // reply.
                ApiResponse2().also {
                    subscriptionMap[key] = null
                    it.code = -1
                    deleteBean.postValue(it)
                }

            }
        )
    }

    /**
     * Only commentId goes into the request; gameId is not added to params.
     */
    fun loadCommentDetail(gameId: Int, commentId: Int) {

        val params = hashMapOf<String, Any>()
        params["commentId"] = commentId
        val key = "comment/getcommentdetail"
        subscriptionMap[key]?.let {
            if (!it.isDisposed) it.dispose()
        }
        val observable = BTApp.getInstances().httpServer.getCommentDetail(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        subscriptionMap[key] = observable.subscribe(
            {
                subscriptionMap[key] = null
                it?.let {
                    commentDetail.postValue(it)
                }
            },
            {
                subscriptionMap[key] = null
                // On failure an empty MessageReplayBean is posted, so observers always get a
                // value.
                commentDetail.postValue(MessageReplayBean())
            }
        )
    }

    /**
     * objType is fixed at 2 and orderType at 3. With isDetail true the request always asks for
     * page 1, and the result goes to detailLiveData instead of commentLiveData.
     */
    fun loadGameComment(objId: Int, isDetail: Boolean) {
        val params = hashMapOf<String, Any>()
        params["objId"] = objId
        params["objType"] = 2
        if (isDetail) {
            params["pageNo"] = 1
        } else {
            params["pageNo"] = pageNo
        }
        params["orderType"] = 3
        params["pageSize"] = pageSize
        // This key is shared with loadGameCommentSorted, so calling either one cancels a request
        // of the other that is still in flight.
        val key = "comment/getgamecomment"
        subscriptionMap[key]?.let {
            if (!it.isDisposed) it.dispose()
        }
        val observable = BTApp.getInstances().httpServer.getGameComment(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        subscriptionMap[key] = observable.subscribe(
            {
                subscriptionMap[key] = null
                it?.let {
                    if (isDetail) {
                        detailLiveData.postValue(it)
                    } else {
                        commentLiveData.postValue(it)
                    }

                }
            },
            {
                subscriptionMap[key] = null
                // In both modes a failure posts an empty GameCommentBean to commentLiveData, never
                // to detailLiveData.
                commentLiveData.postValue(GameCommentBean())
            }
        )
    }

    /**
     * Same request, paging and routing as loadGameComment, except that the caller picks orderType.
     */
    fun loadGameCommentSorted(objId: Int, isDetail: Boolean, orderType: Int) {

        val params = hashMapOf<String, Any>()

        params["objId"] = objId
        params["objType"] = 2
        params["orderType"] = orderType
        if (isDetail) {
            params["pageNo"] = 1
        } else {
            params["pageNo"] = pageNo
        }
        params["pageSize"] = pageSize

        val key = "comment/getgamecomment"
        subscriptionMap[key]?.let {
            if (!it.isDisposed) it.dispose()
        }

        val observable = BTApp.getInstances().httpServer.getGameComment(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        subscriptionMap[key] = observable.subscribe(
            {
                subscriptionMap[key] = null
                it?.let {
                    if (isDetail) {
                        detailLiveData.postValue(it)
                    } else {
                        commentLiveData.postValue(it)
                    }

                }
            },
            {
                subscriptionMap[key] = null
                commentLiveData.postValue(GameCommentBean())

            }
        )
    }

    /**
     * These two accessors return the mutable holders. The pair below exposes the same objects
     * typed as read-only LiveData.
     */
    fun getCommentGuideListLiveDataOf() = _commentGuideList
    fun getCommentGuideHintLiveDataOf() = _commentGuideHintVisible

    fun getCommentGuideList(): LiveData<List<AppCommentGuideBean>> {
        return _commentGuideList
    }

    fun getCommentGuideHintState(): LiveData<Boolean> {

        return _commentGuideHintVisible
    }


    /**
     * Builds the query with BasePresenter.buildGetParams, where the other loaders use
     * setGetParams.
     */
    fun loadAll648Gift(gameId: Int) {

        val params = hashMapOf<String, Any>()
        params["gameId"] = gameId
        val key = "activity/getGameAuthActivityV2"
        subscriptionMap[key]?.let {
            if (!it.isDisposed) it.dispose()
        }

        val observable = BTApp.getInstances().httpServer.getGameAuthActivityV2(BasePresenter.buildGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        // The success path posts the response as it is, whatever its code.
        subscriptionMap[key] = observable.subscribe(
            {
                giftWelfareLiveData.postValue(it)
            },
            { throwable ->
                subscriptionMap[key] = null
                // Shows the error text as a toast on the UI thread. It also posts a code-1 model
                // so the list observer can leave its loading state, and reports the throwable to
                // CrashReporter.
                TaskUtils.instance.runOnUiThread {
                    SafeToastUtils.showAppToastSafe("发生错误$throwable")
                }
                giftWelfareLiveData.postValue(BaseDataListModel<GiftWelfareBean>().also {
                    it.code = 1
                })
                CrashReporter.report(throwable)
            }
        )
    }

    /** Claims one award of the welfare list (activity/joinauthactivityv3); the result reaches get648GiftLiveData. */
    fun get648Gift(gameId: Int, bean: GiftWelfareBean) {
        // The gift and voucher ids are read from the chosen GiftWelfareBean, so the request names
        // exactly the entry the user tapped.
        val params = hashMapOf<String, Any>("gameId" to gameId, "giftId" to bean.giftId, "voucherId" to bean.voucherId)
        RxUtils.instance.dispose(subscriptionMap["activity/joinauthactivityv3"])
        // No schedulers are applied here. The success handler receives both this view model and
        // the bean, so it can match the response to the entry that was claimed.
        subscriptionMap["activity/joinauthactivityv3"] = BTApp.getInstances().httpServer
            .joinAuthActivityV3(setPostParams(params))
            .subscribe({ Get648GiftSuccessHandler(this, bean)(it) }, { Get648GiftErrorHandler(this)(it) })
    }

    /**
     * Unlike the GET loaders, this request goes through setPostParams, and no schedulers are
     * applied to it.
     */
    fun oneClickReceive648Gift(gameId: Int) {

        val params = hashMapOf<String, Any>()
        params["gameId"] = gameId
        val key = "activity/oneClickReceiveAuthActivity"
        RxUtils.instance.dispose(subscriptionMap[key])

        val observable = BTApp.getInstances().httpServer.oneClickReceiveAuthActivity(setPostParams(params))
        subscriptionMap[key] = observable.subscribe(
            {
                subscriptionMap[key] = null
                oneClick648LiveData.postValue(it)
            },
            {
                subscriptionMap[key] = null
                // A failure posts code 1 with an empty list rather than null, so observers can
                // iterate the result without a null check.
                oneClick648LiveData.postValue(BaseDataListModel<OneClick648Bean>().also {
                    it.code = 1
                    it.dataList = arrayListOf()
                })
            }
        )
    }

    /**
     * 福利社区活动列表
     */
    fun loadWelfareCommunity(gameId: Int, businessType: Int) {
        val params = hashMapOf<String, Any>()
        params["gameId"] = gameId
        params["businessType"] = businessType
        val key = "game/gameDetail/getActivityList"
        RxUtils.instance.dispose(subscriptionMap[key])
        // Both success and failure are posted to welfareCommunity. A failure is wrapped by
        // BaseDataListModel.onFail with the throwable's message.
        val observable = BTApp.getInstances().httpServer.getActivityList(setGetParams(params))

        subscriptionMap[key] = observable.subscribe(
            {
                subscriptionMap[key] = null
                welfareCommunity.postValue(it)

            },
            {
                welfareCommunity.postValue(
                    BaseDataListModel.onFail<GameWelfareCommunityBean>(it.message)
                )
            }
        )
    }

    /**
     *检测是否领取了游戏评论礼包
     */
    fun loadHasGameCommentGift(gameId: Int) {

        val params = hashMapOf<String, Any>()
        params["gameId"] = gameId
        val key = "comment/getAppUserCommentGiftStatus"
        RxUtils.instance.dispose(subscriptionMap[key])
        // The raw params map is passed directly here, not through setGetParams.
        val observable = BTApp.getInstances().httpServer.getAppUserCommentGiftStatus(params)
        subscriptionMap[key] = observable.subscribe(
            {
                subscriptionMap[key] = null
                gameCommentGift.postValue(it)
            },
            {
                // A failure posts nothing, so gameCommentGift keeps whatever value it had before.
                subscriptionMap[key] = null
            }
        )
    }

    fun loadGameInfoTag(gameId: Int) {

        val params = hashMapOf<String, Any>()
        params["gameId"] = gameId
        val key = "game/getGameRankingTagList"
        RxUtils.instance.dispose(subscriptionMap[key])

        val observable = BTApp.getInstances().httpServer.getGameRankingTagList(setGetParams(params))
        subscriptionMap[key] = observable.subscribe(
            {
                subscriptionMap[key] = null
                gameDetailTag.postValue(it)
            },
            {
                subscriptionMap[key] = null
                // A failure posts code 1 with an empty tag list, so the tag view can treat it as
                // "no tags".
                gameDetailTag.postValue(BaseDataListModel<GameInfoTagBean>().also {
                    it.code = 1
                    it.dataList = arrayListOf()
                })
            }
        )
    }

    fun loadDownloadTips(gameId: Int) {

        val params = hashMapOf<String, Any>()
        params["gameId"] = gameId
        val key = "game/getGameDownloadTips"
        RxUtils.instance.dispose(subscriptionMap[key])

        val observable = BTApp.getInstances().httpServer.getGameDownloadTips(setGetParams(params))
        subscriptionMap[key] = observable.subscribe(
            {
                subscriptionMap[key] = null
                gameInfoDownLoadTips.postValue(it)

            },
            { error ->
                gameInfoDownLoadTips.postValue(
                    BaseDataModel<GameInfoDownTipsBean>()
                        .also {
                            // The throwable's message is carried in the placeholder, so an
                            // observer can show why the tips failed to load.
                            it.code = 1
                            it.message = error.message
                        }

                )
            }
        )
    }

    fun loadDrainageWebUrl(gameId: Int) {
        val params = hashMapOf<String, Any>()
        params["gameId"] = gameId
        // source is always sent as 1 for this popup lookup.
        params["source"] = 1
        val key = "gameqywechat/h5popup/getQyH5PopupInfo"
        RxUtils.instance.dispose(subscriptionMap[key])
        val observable = BTApp.getInstances().httpServer.getQyH5PopupInfo(setGetParams(params))
        subscriptionMap[key] = observable.subscribe(
            {
                subscriptionMap[key] = null
                // Only a code-0 response is published. Non-zero codes and network errors both
                // leave drainageModel unchanged.
                if (it.code == 0) {
                    drainageModel.postValue(it)
                }

            },
            {
            }
        )
    }


  /**
   * 发送评论
   */
    private suspend fun sendCommentSuspend(
        urls: List<String>,
        focusType: Int,
        gameId: Int,
        articleId: Int,
        topicId: Int,
        isAltGame: Boolean,
        isFirstAnswer: Boolean,
        text: Editable
    ) {
        // Everything inside runCatching is covered, including building the content and the suspend
        // saveComment call. Any exception there ends in the code -1 path.
        runCatching {

            val params = hashMapOf<String, Any>()
            val content = when (isAltGame) {
                // When isAltGame is true, the text is split at its first full-width colon and "@"
                // is put in front. For example "Game：hi" becomes "@Game：hi". If there is no such
                // colon, indexOf returns -1, substring throws, and the send fails with code -1.
                true -> "@${text.substring(0, text.indexOf("："))}：${text.substring(text.indexOf("：") + 1)}"
                else -> text.toString()
            }
            // The comment fields are nested under the single "data" key of the posted params, not
            // sent at the top level.
            HashMap<String, Any>().apply {
                put("articleId", articleId)
                put("content", content)
                put("focusType", focusType)
                put("gameId", gameId)
                put("imgList", urls)
                put("isFirstAnswer", isFirstAnswer)
                put("topicId", topicId)
            }.also {
                params["data"] = it
            }

            BTApp.getInstances().httpServer.saveComment(setPostParams(params))
        }.onSuccess {
            sendComment.postValue(it)
        }.onFailure {
            sendComment.postValue(BaseDataModel<CommentIdBean>().also {
                it.code = -1
            })
        }


    }

    /**
     * Runs in viewModelScope, so the send is cancelled if the view model is cleared. The arguments
     * are reordered to fit sendCommentSuspend's parameter order.
     */
    fun sendComment(
        editable: Editable,
        focusType: Int,
        urls: List<String>,
        gameId: Int,
        articleId: Int,
        topicId: Int,
        isFirsta: Boolean,
        isAltGame: Boolean
    ) {
        viewModelScope.launch {
            sendCommentSuspend(urls,focusType, gameId, articleId, topicId, isAltGame, isFirsta, editable)
        }

    }

    fun likeComment(commentId: Int) {

        val params = hashMapOf<String, Any>()
        params["commentId"] = commentId
        val key = "comment/praise"
        subscriptionMap[key]?.let {
            if (!it.isDisposed) it.dispose()
        }
        // Unlike the other comment calls, the like request is sent through setGetParams.
        val observable = BTApp.getInstances().httpServer.praiseComment(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        subscriptionMap[key] = observable.subscribe(
            {
                subscriptionMap[key] = null
                it?.let {
                    agreeComment.postValue(it)
                }
            },
            {
                subscriptionMap[key] = null
                // A failure posts a TopicLikeBean with code -1 and inner Data("", -1), so
                // observers always get a non-null data object.
                TopicLikeBean(TopicLikeBean.Data("", -1)).also {
                    it.code = -1
                    agreeComment.postValue(it)
                }
            }
        )
    }

    /**
     * 上传图片
     */
    fun uploadImg(urls: List<String>) {
        // Cancelling the previous job means only the most recent batch can write to uploadImg.
        uploadJob?.cancel()
        uploadJob = viewModelScope.launch {
            uploadImgSuspend(urls)
        }

    }

    /**
     * 快捷评论列表
     */
    fun loadQuickComment(gameId: Int) {
        val params = hashMapOf<String, Any>()

        params["gameId"] = gameId
        params["pageNo"] = quickCommentPageNo
        // Each quick comment page holds 4 items, and the paging check below uses the same 4.
        params["pageSize"] = 4

        val key = "/appapi/comment/getAppCommentQuickList"

        RxUtils.instance.let {
            it.dispose(subscriptionMap[key])

            // The page transformer from RxUtils unwraps the page; observeOn keeps
            // delivery on the main thread.
            val observable = BTApp.getInstances().httpServer.getAppCommentQuickList(setGetParams(params)).compose(it.transformPageModel<QuickCommentData>())
                .observeOn(AndroidSchedulers.mainThread())

            subscriptionMap[key] = observable.subscribe(
                { data ->
                    quickCommentLiveData.postValue(data)
                    // A short page wraps the counter back to 1; a full page advances it. Tracing
                    // it: page 2 returns 4 items, so the next call asks for page 3; page 3 returns
                    // 2 items, so the next call starts again at page 1.
                    if (getQuickCommentPageNo() > 0 && data.getResult().size < 4) {
                        setQuickCommentPageNo(1)
                    } else if (getQuickCommentPageNo() > 0 && data.getResult().isEmpty()) {
                        setQuickCommentPageNo(1)
                        loadQuickComment(gameId)
                    } else {
                        setQuickCommentPageNo(getQuickCommentPageNo() + 1)
                    }
                },
                { }
            )
        }
    }

    private suspend fun uploadImgSuspend(urls: List<String>) {

        // Each path becomes its own part named "file", with the full path as the filename. The
        // request body reads the file only when the upload is written.
        val params = arrayListOf<MultipartBody.Part>()
        urls.forEach {
            val requestBody = File(it).asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("file", it, requestBody)
            params.add(part)
        }
        // A missing file or a network error is caught here, and nothing is posted in that case.
        val result = runCatching {
            BTApp.getInstances().httpServer.uploadImage(params)
        }
        result.onSuccess {
            // Only a non-null response is published. A null result or a failure leaves uploadImg
            // unchanged.
            it?.let { it1 -> uploadImg.setValue(it1) }
        }
    }
}
