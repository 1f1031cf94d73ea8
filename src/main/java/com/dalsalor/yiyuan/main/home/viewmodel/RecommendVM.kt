/*
 * Fetches the data for a recommendation home screen over RxJava and exposes each result through
 * its own LiveData field for the screen to observe. Every loader follows one pattern: it looks up
 * its endpoint key in subscriptionMap, disposes a request of the same kind that is still running,
 * starts a new one and stores that subscription under the key. Most loaders subscribe on the IO
 * scheduler and deliver on the main thread. Failures of the template, topic and rank requests
 * become an empty bean with code -1, so observers get a value on both paths. Game-topic requests
 * are also deduplicated per subject id through two private fields.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.SubscribeGameResultBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.classifyGame.SingleLiveEvent
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.bean.main.RankTagBean
import com.dalsalor.yiyuan.main.home.helper.NavigatorHelper
import com.dalsalor.yiyuan.manager.DiscountGameManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import crash.reportCrash
import app.common.AppConstants

class RecommendVM : BaseVM<BaseDataModel<MessageRedPointBean>>() {

    val topResult = MutableLiveData<RecomTopResult>()
    val rankTag = MutableLiveData<RankTagBean>()
    val rankList: MutableLiveData<RankListBean> = SingleLiveEvent<RankListBean>()
    val gameTopic = MutableLiveData<GameTopicBean>()
    val guideShowStatus = MutableLiveData<Boolean>()
    /**
     * Created on first access, so this LiveData exists only once a caller reads or observes it.
     */
    val reserveGameResult by lazy {
        MutableLiveData<SubscribeGameResultBean>()
    }

    /**
     * Sent as pageSize with every loadRankList request, so a change takes effect on the next page
     * request.
     */
    var pageSize = 10

    //是否第一次加载专题
    private var firstTopicLoad = true

    // Subject id of the last topic request
    private var topicSubjectId: String? = null

    /**
     * Loads the home templates with no extra parameters and publishes them to topResult.
     */
    fun loadTabData() {
        val param = hashMapOf<String, Any>()
        val s = subscriptionMap["home/getTemplates"]
        // Cancels an earlier templates request that is still in flight, so only the newest
        // response reaches topResult.
        if (s?.isDisposed == false){
            s.dispose()
        }
        val subscription = BTApp.getInstances().httpServer.getTemplates(BasePresenter.buildGetParams(param))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap.put("home/getTemplates",null)
                    // When the discount entrance was dismissed, only templates whose linkType is
                    // "0" are kept; for example, link types ["0","2","0"] become ["0","0"]. A null
                    // templateList is left as it is.
                    if (DiscountGameManager.isEntranceDismissed()) {
                        it.templateList?.removeAll { it.linkType != "0" }
                    }
                    topResult.value = it
                    // flagW makes the first successful result also go to NavigatorHelper. Clearing
                    // the flag afterwards stops later reloads from posting again.
                    if (AppConstants.flagW) {
                        NavigatorHelper.getInstance().postResult(it)
                        AppConstants.flagW = false
                    }
                }, {
                    // On failure NavigatorHelper gets an empty result, but flagW stays set, so the
                    // next successful load posts again.
                    if (AppConstants.flagW) {
                        NavigatorHelper.getInstance().postResult(RecomTopResult())
                    }
                    subscriptionMap.put("home/getTemplates",null)
                    // A sentinel bean with code -1 tells observers that the load failed.
                    topResult.value = RecomTopResult().apply {
                        code = -1
                    }
                    it.reportCrash()
                })
        subscriptionMap["home/getTemplates"] = subscription
    }

    fun loadGameTopic(subjectId: String) {
        // Only the first call per subject id hits the network; later calls with the same id replay
        // the cached topic, and do nothing if that request has not delivered yet. A failed request
        // is sent again on the next call.
        if (!firstTopicLoad && subjectId == topicSubjectId) {
            // Code -2 marks the value as a replay. The same object is assigned again so that
            // observers are notified even though nothing new was fetched.
            if (gameTopic.value != null) {
                gameTopic.value?.code = -2
                gameTopic.value = gameTopic.value
            }
            return
        }
        firstTopicLoad = false
        topicSubjectId = subjectId
        val param = hashMapOf<String, Any>(
                "subjectid" to subjectId
        )
        val s = subscriptionMap["subjectfront/newgetappsubjectrelbyid"]
        if (s?.isDisposed == false){
            s.dispose()
        }
        val subscription = BTApp.getInstances().httpServer.getSubjectRelById(setGetParams(param))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap.put("subjectfront/newgetappsubjectrelbyid",null)
                    gameTopic.value = it
                }, {
                    // Re-arms the network path, so the next call for any subject, including this
                    // one, fetches again.
                    firstTopicLoad = true
                    gameTopic.value = GameTopicBean().apply {
                        code = -1
                    }
                    it.reportCrash()
                })
        subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = subscription
    }

    /**
     * Reserves a game and reports success through reserveGameResult, with the list position passed
     * through unchanged. Failures go to onError and are dropped when onError is null.
     */
    fun reserveGame(onError: ErrorMessageHandler<String>?, gameId: Int, gamePosition: Int) {
        val params = hashMapOf<String, Any>(
            "gameId" to gameId
        )

        val observable = BTApp.getInstances().httpServer.reserveGame(BasePresenter.buildGetParams(params))

        val s = subscriptionMap["game/reserve"]
        if (s?.isDisposed == false){
            s.dispose()
        }
        val subscription = observable.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ rusult: ReserveRusult ->
                subscriptionMap["game/reserve"] = null
                // Only code 0 counts as success. The result carries gameId and gamePosition so the
                // screen can update the matching item.
                if (rusult.code == 0) {
                    reserveGameResult.postValue(
                        SubscribeGameResultBean(gameId, rusult.data, gamePosition)
                    )
                } else {
                    onError?.showErrorMsg(rusult.message)
                }
            }, { throwable: Throwable ->
                subscriptionMap["game/reserve"] = null
                onError?.showErrorMsg("发生错误$throwable")
                throwable.reportCrash()
            })
        subscriptionMap["game/reserve"] = subscription
    }

    fun loadGuideShowStatus() {
        val params = hashMapOf<String, Any>("code" to "switchConfig")
        val s = subscriptionMap["setting/getByCode"]
        if (s?.isDisposed == false){
            s.dispose()
        }
        val observalbe = BTApp.getInstances().httpServer.getSettingByCode(BasePresenter.buildGetParams(params))
        // No schedulers are applied, so the callbacks run on whatever thread the observable emits
        // on. postValue lets the LiveData updates work from any thread.
        val subscription = observalbe.subscribe({ model ->
            subscriptionMap.put("setting/getByCode",null)
            if (model.code == 0) {
                // Only the first config with type 10 decides the flag, and status 1 means show. If
                // no config matches, nothing is posted and guideShowStatus keeps its previous
                // value.
                for (config in model.data) {
                    if (config.type == 10) {
                        guideShowStatus.postValue(config.status == 1)
                        break
                    }
                }
            } else {
                // A non-zero code hides the guide, just as a request error does.
                guideShowStatus.postValue(false)
            }
        },
        {
            subscriptionMap.put("setting/getByCode",null)
            guideShowStatus.postValue(false)
            it.reportCrash()
        })
        subscriptionMap["setting/getByCode"] = subscription
    }

    /**
     * 拉取排行榜单列表
     */
    fun loadRankList(tagId: Int, pageNo: Int) {
        // pageNo is sent exactly as given, so the caller keeps track of paging.
        val param = hashMapOf<String, Any>(
            "tagId" to tagId,
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )
        val s = subscriptionMap["rankinglist/tag/gamepage"]
        if (s?.isDisposed == false){
            s.dispose()
        }
        val subscription = BTApp.getInstances().httpServer.getRankGamePage(setGetParams(param))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap.put("rankinglist/tag/gamepage",null)
                // Each response replaces the previous value; this method does not merge pages.
                rankList.value = it
                },
                {
                    subscriptionMap.put("rankinglist/tag/gamepage",null)
                    rankList.value = RankListBean().apply {
                        code = -1
                    }
                    it.reportCrash()
                })
        subscriptionMap["rankinglist/tag/gamepage"] = subscription
    }

    fun loadRankTag(templateId:String?) {
        val s = subscriptionMap["rankinglist/tag/list"]
        if (s?.isDisposed == false){
            s.dispose()
        }
        val param = hashMapOf<String, Any>()
        // A null templateId leaves the parameter out of the request entirely.
        templateId?.let {
            param["templateId"] = templateId
        }
        val subscription = BTApp.getInstances().httpServer.getRankTagList(BasePresenter.buildGetParams(param))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap.put("rankinglist/tag/list",null)
                        rankTag.value = it
                    },
                {
                    subscriptionMap.put("rankinglist/tag/list",null)
                    rankTag.value = RankTagBean().apply {
                        code = -1
                    }
                    it.reportCrash()
                }
            )
        subscriptionMap["rankinglist/tag/list"] = subscription
    }
}
