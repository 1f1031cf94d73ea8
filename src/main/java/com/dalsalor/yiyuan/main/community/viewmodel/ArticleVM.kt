/*
 * Loads the community screen's data from the HTTP services on the application instance and hands
 * each result to its own observable holder, which the screen reads through a matching getter. Each
 * fetch method builds a parameter map, wraps it with setGetParams, setPostParams or
 * BasePresenter.buildGetParams, and posts either the response or an onFail model to its holder.
 * Keyed Rx requests pass the previous request stored under the same subscriptionMap key to
 * RxUtils.disposeIfNeeded before starting, and clear that key on success. Badge state is split:
 * message status goes to a LiveData, while the forum red point goes to a StateFlow that is set by
 * a query and cleared locally before the server is told.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.annotation.SuppressLint
import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.bean.classifyGame.SingleLiveEvent
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.ArticleQuantityBean
import com.dalsalor.yiyuan.bean.community.BannerInfoBean
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo
import com.dalsalor.yiyuan.bean.community.HotSearchBean
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.bean.init.GamePackageName
import com.dalsalor.yiyuan.enums.RedPoint
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import io.reactivex.internal.functions.Functions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Several subscribe calls below drop the returned Disposable, which is what the CheckResult lint
 * check would flag.
 */
@SuppressLint("CheckResult")
class ArticleVM : BaseVM<Any>() {

    /**
     * Holds the running message-status coroutine so a repeated call to getMessageStatus can cancel
     * it first.
     */
    private var job: Job? = null

    /**
     * Page size for both article list requests; the circle recommendation request uses its own
     * size of 20.
     */
    private val pageSize = 10

    private val recommendArticles = SingleLiveEvent<BasePageModel<ArticleInfoBean>>()

    private val communityArticles = SingleLiveEvent<BasePageModel<ArticleInfoBean>>()

    private val banners = SingleLiveEvent<BaseDataListModel<BannerInfoBean>>()

    private val praiseResult = SingleLiveEvent<BaseDataModel<LinkBeanInfo>>()

    private val gameIdList = SingleLiveEvent<List<String>>()

    private val recommendCircles = SingleLiveEvent<BasePageModel<CommunityCircleInfo>>()

    private val interestCircles = SingleLiveEvent<BaseDataListModel<CommunityCircleInfo>>()

    private var articleList = SingleLiveEvent<BasePageModel<ArticleInfoBean>>()

    private val hotSearches = SingleLiveEvent<BaseDataListModel<HotSearchBean>>()

    /**
     * Pairs the caller's list position with the fetched quantity details so the observer can
     * update the matching row.
     */
    private val quantityArticle by lazy { MutableLiveData<Pair<Int, ArticleQuantityBean>>() }

    private val topIcons = SingleLiveEvent<BaseDataListModel<TopIconBean>>()

    /**
     * Only this class writes the mutable flow; callers get the read-only StateFlow view from
     * getRedPointState.
     */
    private val redPointMutableState = MutableStateFlow(false)
    private val redPointStateFlow: StateFlow<Boolean> = redPointMutableState

    fun getGameIdList(): SingleLiveEvent<List<String>> = gameIdList

    fun getArticleList(): SingleLiveEvent<BasePageModel<ArticleInfoBean>> = articleList

    fun getBanners() = banners

    fun getBannerList() {
        val map = HashMap<String, Any>()
        val disposable = subscriptionMap["communityBanner/getList"]
        RxUtils.disposeIfNeeded(disposable)
        val observable = BTApp.getInstances().httpServer.getCommunityBannerList(setGetParams(map))

        // Success clears the key, so the next call has nothing stored to dispose; after a failure
        // the finished subscription stays stored until the next call replaces it.
        val subscribe = observable.subscribe({ baseModel ->
            subscriptionMap["communityBanner/getList"] = null
            banners.postValue(baseModel)
        }, {
            banners.postValue(BaseDataListModel.onFail(it.message))
        })
        subscriptionMap["communityBanner/getList"] = subscribe
    }

    fun getPraiseResult(): SingleLiveEvent<BaseDataModel<LinkBeanInfo>> = praiseResult

    /**
     * No earlier request is cancelled here, so each call posts its own result to articleList in
     * the order responses arrive.
     */
    fun getCommunityArticle(communityId: Int, moduleId: Int, orderType: Int, pageNo: Int) {
        val map = HashMap<String, Any>()
        map["communityId"] = communityId
        map["moduleId"] = moduleId
        map["orderType"] = orderType
        map["pageSize"] = pageSize
        // type is always 1 for this request, while orderType and pageNo come from the caller.
        map["type"] = 1
        map["pageNo"] = pageNo
        val observable = BTApp.getInstances().httpServer.getCommunityArticleList(setGetParams(map))
        observable.subscribe({ baseModel ->
            articleList.postValue(baseModel)
        }, {
            articleList.postValue(BasePageModel<ArticleInfoBean>().onFail(it.message))
        })
    }

    /**
     * Only a successful response is posted; a failed response posts nothing and an error is only
     * printed, so observers get no failure signal.
     */
    fun getCommunityQuantityDetail(articleId: Int, position: Int) {
        val map = hashMapOf<String, Any>()
        map["articleId"] = articleId
        val observable = BTApp.getInstances().httpServer.getCommunityQuantityDetail(setGetParams(map))
        observable.subscribe(
            { baseModel ->
                if (baseModel.isSuccess) {
                    quantityArticle.postValue(Pair(position, baseModel.data))
                }
            },
            { it.printStackTrace() }
        )
    }

    fun getCommunityArticles(): SingleLiveEvent<BasePageModel<ArticleInfoBean>> =
        communityArticles

    fun getInterestCircles(): SingleLiveEvent<BaseDataListModel<CommunityCircleInfo>> =
        interestCircles

    fun getRedPointState(): StateFlow<Boolean> = redPointStateFlow

    /**
     * Result or failure model goes to hotSearches, read through getHotSearches.
     */
    fun getHotBotList(communityId: Int, moduleId: Int) {
        val map = HashMap<String, Any>()
        map["communityId"] = communityId
        map["moduleId"] = moduleId
        val observable = BTApp.getInstances().httpServer.getHotBotList(setGetParams(map))
        observable.subscribe({ baseModel ->
            hotSearches.postValue(baseModel)
        }, {
            hotSearches.postValue(BaseDataListModel.onFail(it.message))
        })
    }

    fun getHotSearches() = hotSearches

    fun getMessageStatus() {
        // Cancelling first means only the most recent call can update showRedPoint.
        job?.cancel()
        val req =
            CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
            }
        // Exceptions from the suspending request go to the handler and are only printed, leaving
        // the badge value as it was.
        job = viewModelScope.launch(req) {
            val map = arrayMapOf<String, Any>()
            map["msgSource"] = 1
            val baseModel = BTApp.getInstances().httpServerKt.getMessageRedPoint(BasePresenter.buildGetParams(map))
            // A failed response returns early, so the previous badge value is kept.
            if (baseModel.isFail) {
                return@launch
            }

            // The comparison with true turns null data or a null flag into false. Because
            // viewModelScope runs on the main thread, value can be set directly instead of posted.
            showRedPoint.value = baseModel.data?.showRedPointBarely == true

        }

    }

    /**
     * Property initializers run at construction, so this holder already exists before
     * getMessageStatus can launch.
     */
    private val showRedPoint = MutableLiveData(false)

    fun getMyInterestCircle() {
        val map = HashMap<String, Any>()
        val disposable = subscriptionMap["squareApp/myInterestCircle"]
        RxUtils.disposeIfNeeded(disposable)
        // fromType is always 0 for this request.
        map["fromType"] = 0
        val observable = BTApp.getInstances().httpServer.getMyInterestCircle(setGetParams(map))
        val subscribe = observable.subscribe({ baseModel: BaseDataListModel<CommunityCircleInfo> ->
            subscriptionMap["squareApp/myInterestCircle"] = null
            interestCircles.postValue(baseModel)
        }, {
            interestCircles.postValue(BaseDataListModel.onFail(it.message))
        })
        subscriptionMap["squareApp/myInterestCircle"] = subscribe
    }

    fun getQuantityLiveData() = quantityArticle

    fun getTopIcons() = topIcons

    /**
     * Not keyed in subscriptionMap, so repeated calls each post their own result to topIcons.
     */
    fun getRecTopIconList() {
        val map = HashMap<String, Any>()
        val observable = BTApp.getInstances().httpServer.getSquareIconList(setGetParams(map))
        observable.subscribe({ baseModel ->
            topIcons.postValue(baseModel)
        }, {
            topIcons.postValue(BaseDataListModel.onFail(it.message))
        })
    }

    fun getRecommendArticles(): SingleLiveEvent<BasePageModel<ArticleInfoBean>> =
        recommendArticles

    /**
     * Keyed so that requesting a new page disposes the previous page request before it posts.
     */
    fun getRecommendArtList(pageNo: Int) {
        val map = HashMap<String, Any>()
        val disposable =
            subscriptionMap["community/getBrowseRecommendCommunityCommentList"]
        RxUtils.disposeIfNeeded(disposable)
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        val observable =
            BTApp.getInstances().httpServer.getBrowseRecommendCommunityCommentList(setGetParams(map))
        val subscribe = observable.subscribe(
            { baseModel: BasePageModel<ArticleInfoBean> ->
                subscriptionMap["community/getBrowseRecommendCommunityCommentList"] = null
                recommendArticles.postValue(baseModel)
            },
            {
                recommendArticles.postValue(BasePageModel<ArticleInfoBean>().onFail(it.message))
            })
        subscriptionMap["community/getBrowseRecommendCommunityCommentList"] =
            subscribe
    }

    fun getRecommendCircles(): SingleLiveEvent<BasePageModel<CommunityCircleInfo>> =
        recommendCircles

    /**
     * The game id list is sent in the POST body, and the page size is fixed at 20 instead of the
     * shared pageSize.
     */
    fun getRecommendCircle(gameList: List<String>, pageNo: Int) {
        val map = HashMap<String, Any>()
        val disposable = subscriptionMap["squareApp/recommendCircle"]
        RxUtils.disposeIfNeeded(disposable)
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        map["gameIds"] = gameList
        val observable =
            BTApp.getInstances().httpServer.getRecommendCircle(setPostParams(map))
        val subscribe = observable.subscribe(
            { baseModel: BasePageModel<CommunityCircleInfo> ->
                subscriptionMap["squareApp/recommendCircle"] = null
                recommendCircles.postValue(baseModel)
            },
            {
                recommendCircles.postValue(BasePageModel<CommunityCircleInfo>().onFail(it.message))
            })
        subscriptionMap["squareApp/recommendCircle"] = subscribe
    }

    fun getShowRedPoint(): LiveData<Boolean> = showRedPoint

    fun getUserAllPackage() {
        val map = HashMap<String, Any>()
        val disposable = subscriptionMap["game/getGameUserAllPackageName"]
        RxUtils.disposeIfNeeded(disposable)
        val observable =
            BTApp.getInstances().httpServer.getGameUserAllPackageName(setGetParams(map))
        val subscribe = observable.subscribe(
            { bean: BaseDataListModel<GamePackageName> ->
                subscriptionMap["game/getGameUserAllPackageName"] = null
                // Both an unsuccessful response and an empty list post an empty id list, so
                // observers always receive a value.
                if (bean.isSuccess && bean.dataList.isNotEmpty()) {
                    // ids of at most three games that are installed on this device
                    val list = bean.dataList
                        .filter {
                            // Entries with an empty package name are dropped before the install
                            // check. For example, with games 7, 9, 12, 15 and 20 where only 9 is
                            // not installed, the list becomes 7, 12, 15.
                            StringUtils2.isNotEmpty(it.packageName) &&
                                AppUtils.isAppInstalled(
                                    BTApp.getContext(),
                                    it.packageName
                                )
                        }
                        .map { it.gameId.toString() }
                        .take(3)
                    gameIdList.postValue(list)
                } else {
                    gameIdList.postValue(emptyList())
                }
            },
            {
                gameIdList.postValue(emptyList())
            })
        subscriptionMap["game/getGameUserAllPackageName"] = subscribe
    }

    fun queryForumRedPoint() {
        viewModelScope.launch {
            // Asks only for the community forum point type.
            val pointTypes = listOf(RedPoint.COMMUNITY_FORUM.type)
            val response = runCatching {
                val map = HashMap<String, Any>().apply {
                    this["pointTypes"] = pointTypes
                }
                BTApp.getInstances().httpServerKt.getAppRedPoints(setPostParams(map))
            }.getOrNull()
            // A thrown exception yields null and a failed response is discarded, and both give
            // false. The badge is true only if some entry has the forum type and a count above
            // zero; for example, a count of 3 gives true and 0 gives false.
            val hasRedPoint = response?.takeUnless { it.isFail }?.data?.any {
                it != null && it.pointType == RedPoint.COMMUNITY_FORUM.type && it.pointNum > 0
            } ?: false
            // Emitting the same value again does not notify collectors, because a StateFlow only
            // delivers distinct values.
            redPointMutableState.emit(hasRedPoint)
        }
    }

    /**
     * The local badge is cleared before the server call, so the screen updates even if the update
     * request fails; runCatching swallows that failure.
     */
    fun removeForumRedPoint() {
        viewModelScope.launch {
            redPointMutableState.emit(false)
            runCatching {
                val pointTypes = RedPoint.COMMUNITY_FORUM.type
                val map = HashMap<String, Any>().apply {
                    this["infoType"] = pointTypes
                }
                BTApp.getInstances().httpServerKt.updateAppRedPoint(setPostParams(map))
            }
        }
    }

    /**
     * Reports a browse with addType 0; any failure is swallowed and nothing is exposed to
     * observers.
     */
    fun reportCommunityBrowse() {
        viewModelScope.launch {
            runCatching {
                val map = HashMap<String, Any>().apply {
                    this["addType"] = 0
                }
                BTApp.getInstances().httpServerKt.addMemberScore(setPostParams(map))
            }
        }
    }

    /** The page is sent as the exposure's business type. */
    fun reportExposure(beanList: List<ArticleInfoBean>, type: Int, page: Int) = exposureCommunity(beanList, type, page)

    /**
     * type and businessType are sent as given, and reportExposure passes its page number as
     * businessType.
     */
    fun exposureCommunity(beanList: List<ArticleInfoBean>, type: Int, businessType: Int) {
        // An empty list sends no request at all.
        if (beanList.isEmpty()) {
            return
        }

        val map = HashMap<String, Any>().apply {
            this["type"] = type
            this["businessType"] = businessType
            // Each article becomes one entry of game id and article id, so two beans produce a
            // two-element exploreVos list.
            this["exploreVos"] = beanList.map {
                mapOf(
                    "gameId" to it.gameId,
                    "articleId" to it.articleId,
                )
            }
        }

        // Both the result and any error are ignored.
        BTApp.getInstances().httpServer.exposureCommunity(setPostParams(map)).subscribe({}, Functions.emptyConsumer())

    }

    /**
     * Keyed so that a new praise request disposes the previous one.
     */
    fun commentPraise(articleId: Int) {
        val map = HashMap<String, Any>()
        val disposable = subscriptionMap["community/praise"]
        RxUtils.disposeIfNeeded(disposable)
        map["articleId"] = articleId
        val observable =
            BTApp.getInstances().httpServer.communityPraise(setPostParams(map))
        val subscribe = observable.subscribe({ baseModel ->
            subscriptionMap["community/praise"] = null
            // Writes the requested article id into the response data before posting, so the
            // observer can tell which article the result belongs to.
            baseModel.data.articleId = articleId
            praiseResult.postValue(baseModel)
        }, {
            praiseResult.postValue(BaseDataModel.onFail(it.message))
        })
        subscriptionMap["community/praise"] = subscribe
    }

}
