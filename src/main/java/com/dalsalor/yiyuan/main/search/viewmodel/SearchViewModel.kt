/*
 * Holds the search screen's state as LiveData and observable fields, each filled by a request to
 * BTApp's httpServer. Each request is tracked in the inherited subscriptionMap under a string key.
 * A pending request under the same key is disposed before a new one starts, and most success paths
 * set the slot back to null. Results go out through postValue, so they may arrive from any thread.
 * subscriptions() opens the same map to the callback classes that live outside this class.
 */
package com.dalsalor.yiyuan.main.search.viewmodel

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BasePageDataListModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.bean.classifyGame.SingleLiveEvent
import com.dalsalor.yiyuan.bean.search.HotKeyBean
import com.dalsalor.yiyuan.bean.search.NewSearchBean
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.bean.search.SearchHotGameBean
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import io.reactivex.disposables.Disposable
import schedulers.MainSchedulers as UiSchedulers
import network.error.CallbackObserver
import crash.CrashReporter
import java.util.concurrent.TimeUnit

class SearchViewModel : BaseVM<BaseViewModel>() {

    /**
     * The Triple holds the result, the page number requested, and the key pair that was searched.
     */
    val gameSearchResult = MutableLiveData<Triple<BasePageModel<SearchBean>, Int, Pair<String, Int>>>()
    val newSearchResult = MutableLiveData<Triple<BasePageDataListModel<SearchBean, NewSearchBean>, Int, Pair<String, Int>>>()
    val gameTagList = MutableLiveData<BaseDataListModel<GameTagBean>>()
    /**
     * The Boolean is false when set by loadSearchHotGame; GetListOnNext posts to hotGames with
     * true.
     */
    val searchHotGames = MutableLiveData<Pair<Boolean, List<SearchHotGameBean>>>()
    val hotGames = MutableLiveData<Pair<Boolean, List<SearchHotGameBean>>>()
    val hotKeys = MutableLiveData<List<HotKeyBean>>()
    val searchHotKeys = MutableLiveData<List<HotKeyBean>>()
    val loadingState = ObservableField(false)
    val toastMessage = SingleLiveEvent<String>()
    /**
     * This is set when searchNewGame is called, before its response arrives, so it reflects the
     * page requested rather than the last page received.
     */
    var currentPage = 1
        private set

    /** Gives the search callbacks declared outside this class access to the protected subscription map. */
    internal fun subscriptions(): MutableMap<String, Disposable?> = subscriptionMap

    fun loadClassTagList() {
        val params = HashMap<String, Any>()
        val subscription = subscriptionMap["user/applogin/mobile/new"]
        RxUtils.disposeIfNeeded(subscription)
        subscriptionMap["user/applogin/mobile/new"] = BTApp.getInstances().httpServer.getGameTagList(setGetParams(params))
                .subscribe({ result: BaseDataListModel<GameTagBean>? ->
                    subscriptionMap["user/applogin/mobile/new"] = null
                    // A null result posts nothing.
                    result?.let { gameTagList.postValue(it) }
                }, {
                    // Failure posts a fail model built from the throwable's message and also
                    // reports the throwable.
                    gameTagList.postValue(BaseDataListModel.onFail(it.message))
                    CrashReporter.report(it)
                })
    }

    fun loadHotKey(type: Int) {
        val params = HashMap<String, Any>()
        params["searchType"] = type
        // One slot per type: the box's rolling words (0) and the page's hot words (1) load side by side.
        val key = "search/getSearchHotKey$type"
        // The old disposable is read now but disposed only in doOnSubscribe, when the new request
        // starts; this slot is never reset to null on success.
        val subscription = subscriptionMap[key]
        BTApp.getInstances().httpServer.getHotKey(setGetParams(params))
                .observeOn(UiSchedulers.mainThread())
                .subscribe(CallbackObserver<BaseDataListModel<HotKeyBean>>(null).apply {
                    doOnSubscribe {
                        RxUtils.disposeIfNeeded(subscription)
                        subscriptionMap[key] = it
                    }

                    doOnNext { t ->
                        if (type == 0) {
                            if (t.isSuccess) {
                                if (!t.dataList.isEmpty()) {
                                    hotKeys.postValue(t.dataList)
                                }
                            }
                        } else if (type == 1) {
                            searchHotKeys.postValue(t.dataList)
                        }
                    }

                    doOnError { e ->
                        if (type == 1) {
                            searchHotKeys.postValue(emptyList())
                        }
                        ToastHelper.show(e.msg)
                    }
                })
    }

    fun loadSearchHotGame() {
        val params = HashMap<String, Any>()
        val subscription = subscriptionMap["search/searchHotGame"]
        RxUtils.disposeIfNeeded(subscription)
        subscriptionMap["search/searchHotGame"] = BTApp.getInstances().httpServer.searchHotList(setGetParams(params))
                .subscribe({ baseModel ->
                    subscriptionMap["search/searchHotGame"] = null
                    // A response that arrives but is not successful posts nothing, while a
                    // transport error posts an empty list.
                    if (baseModel.isSuccess) {
                        searchHotGames.postValue(Pair(false, baseModel.dataList))
                    }
                }, {
                    searchHotGames.postValue(Pair(false, ArrayList()))
                })
    }

    fun openApplyForGame(context: Context) {
            // The page opens only when requireLogin returns true.
            if (AccountUtils.requireLogin(context)) {
                WebActivity.jump(
                        context,
                        "https://share.example/apply/for/new/game?gamenameKey=${Uri.encode(newSearchResult.value?.third?.first ?: "")}",
                        null,
                        true,
                        false,
                        false,
                        null
                )
            }
    }

    fun searchNewGame(gamenameKey: Pair<String, Int>, pageNo: Int, sessionid: String) {
        // This is recorded before the request runs, even if the request later fails.
        currentPage = pageNo

        val params = HashMap<String, Any>()
        params["gamenameKey"] = gamenameKey.first
        params["pageNo"] = pageNo
        // The page size is sent as the string "20", not as a number.
        params["pageSize"] = "20"
        params["sessionid"] = sessionid

        val subscription = subscriptionMap["search/searchgamenew"]
        // Disposing the pending call also cancels its 300 ms delay. For example, calls at 0 ms and
        // 200 ms send only the second request, at about 500 ms.
        RxUtils.disposeIfNeeded(subscription)

        subscriptionMap["search/searchgamenew"] =
                BTApp.getInstances()
                        .httpServer
                        .searchGameNew(BasePresenter.buildGetParams(params))
                        .delaySubscription(300, TimeUnit.MILLISECONDS)
                        .subscribe({ result ->
                            subscriptionMap["search/searchgamenew"] = null
                            newSearchResult.postValue(Triple(result, pageNo, gamenameKey))
                        }, {
                            // The throwable is dropped; the failure carries a fixed message plus
                            // the same page and key, so observers can tell which request failed.
                            val basePageModel = BasePageDataListModel<SearchBean, NewSearchBean>().onFail("输入内容有误")
                            newSearchResult.postValue(Triple(basePageModel, pageNo, gamenameKey))
                        })
    }
}
