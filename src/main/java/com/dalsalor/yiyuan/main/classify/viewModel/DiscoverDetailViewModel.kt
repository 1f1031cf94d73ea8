/*
 * Loads the game list for one discover category and reserves games, publishing both results
 * through LiveData. discoverDetailGames runs in a viewModelScope coroutine, cancels any earlier
 * load held in job, and picks an HTTP endpoint by gameType. On success it records the requested
 * page in currentPage and posts a ClassifyDiscoverGameBean; on failure it passes the server
 * message to the caller's callback. reserveGame makes an RxJava call stored under "game/reserve"
 * in subscriptionMap, disposing any pending call first, and then posts a SubscribeGameResultBean
 * or shows an error.
 */
package com.dalsalor.yiyuan.main.classify.viewModel

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.callback.OnRequestFailCallback

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorMsgView
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.SubscribeGameResultBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean

import crash.CrashReporter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 *  发现页
 */
class DiscoverDetailViewModel : BaseViewModel() {

    /**
     * Each successful load replaces the value, and the posted bean carries cartId and gameType so
     * observers can tell which category it belongs to.
     */
    val discoverDetailLiveData by lazy {
        MutableLiveData<ClassifyDiscoverGameBean>()
    }

    val reserveGameResult by lazy {
        MutableLiveData<SubscribeGameResultBean>()
    }

    /**
     * Changes only after a successful response, so it holds the last page actually loaded; it
     * stays 1 until then.
     */
    var currentPage = 1
        private set

    /**
     * Keeps the running load so the next call can cancel it; a cancelled load posts nothing and
     * calls no listener.
     */
    var job : Job?= null

    /**
     * Values of gameType not listed below, such as 5 or 8, match no branch, so the call finishes
     * without posting or calling listener. pageNo is sent only for types 1, 2, 7 and 9, but every
     * branch records it in currentPage on success. subjectId is never read.
     */
    fun discoverDetailGames(gameType:Int, cartId:String, pageNo: Int, subjectId:String, listener: OnRequestFailCallback) {
        // Because the earlier load is cancelled first, only the latest request can post, for
        // example when the user switches categories quickly.
        job?.cancel()
        // Exceptions thrown by the requests, such as network failures, reach this handler, are
        // printed and reported to the listener; nothing is posted.
        job = viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
            listener.onRequestFail("发生错误$e")
        }) {
            // 按游戏类型请求对应接口
            when(gameType) {
                0 -> {
                    val params = arrayMapOf<String, Any>(Pair("discount", 0))
                    // Non-paged results like this one are posted with 1 as the total page count,
                    // the third constructor argument.
                    val gift648Bean = BTApp.getInstances().httpServerKt.getAuthActivityV3(BasePresenter.buildGetParams(params))

                    if(gift648Bean.isSuccess) {
                        currentPage = pageNo
                        discoverDetailLiveData.postValue(ClassifyDiscoverGameBean(DiscoverTypeBean(cartId, gameType, ""), gift648Bean.data, 1))
                    } else {
                        listener.onRequestFail(gift648Bean.message)
                    }
                }
                1, 2, 7 -> {
                    val params = arrayMapOf<String, Any>(Pair("cartId", cartId), Pair("pageNo", pageNo), Pair("pageSize", 10))
                    val discoverGameBean = BTApp.getInstances().httpServerKt.getDiscoverGames(BasePresenter.buildGetParams(params))

                    // Requires code 0 and an initialised page. For example, pageNo 2 with 5 total
                    // pages posts that page's results with totalPages 5.
                    if(discoverGameBean.code == 0 && discoverGameBean.hasDataPageInit()) {
                        currentPage = pageNo
                        discoverDetailLiveData.postValue(ClassifyDiscoverGameBean(DiscoverTypeBean(cartId, gameType, ""), discoverGameBean.dataPage.getResult(),
                                discoverGameBean.dataPage.totalPages))
                    } else {
                        listener.onRequestFail(discoverGameBean.message)
                    }
                }
                3 -> {
                    val params = arrayMapOf<String, Any>(Pair("cartId", cartId))
                    val likeGameBean = BTApp.getInstances().httpServerKt.getAppUserLikeGames(BasePresenter.buildGetParams(params))

                    // An empty list counts as a failure, so the listener gets the server message
                    // even when the call itself succeeded.
                    if(likeGameBean.isSuccess && likeGameBean.data.isNotEmpty()) {
                        currentPage = pageNo
                        discoverDetailLiveData.postValue(ClassifyDiscoverGameBean(DiscoverTypeBean(cartId, gameType, ""), likeGameBean.data, 1))
                    } else {
                        listener.onRequestFail(likeGameBean.message)
                    }
                }
                4 -> {  // 最新游戏
                    val params = ArrayMap<String, Any>()
                    val newGameTopicBean = BTApp.getInstances().httpServerKt.getNewGameCards(BasePresenter.buildGetParams(params))

                    if (newGameTopicBean.isSuccess) {
                        currentPage = pageNo
                        discoverDetailLiveData.postValue(ClassifyDiscoverGameBean(DiscoverTypeBean(cartId, gameType, ""), newGameTopicBean.data, 1))
                    } else {
                        listener.onRequestFail(newGameTopicBean.message)
                    }
                }
                6 -> {  // 6.48元得游戏专区
                    val params = ArrayMap<String, Any>()
                    val voucher648Bean = BTApp.getInstances().httpServerKt.get648VoucherPage(BasePresenter.buildGetParams(params))

                    if (voucher648Bean.isSuccess) {
                        currentPage = pageNo
                        discoverDetailLiveData.postValue(ClassifyDiscoverGameBean(DiscoverTypeBean(cartId, gameType, ""), voucher648Bean.data, 1))
                    } else {
                        listener.onRequestFail(voucher648Bean.message)
                    }
                }
                9 -> {  // 开服
                    // Uses the same page size of 10 as types 1, 2 and 7, but the result is still
                    // posted with a total page count of 1.
                    val params = arrayMapOf<String, Any>(Pair("timeType", 1), Pair("pageNo", pageNo), Pair("pageSize", 10))
                    val categoryPageData = BTApp.getInstances().httpServerKt.getStartServiceGames(BasePresenter.buildGetParams(params))

                    if(categoryPageData.isSuccess) {
                        currentPage = pageNo
                        // When data is null, getResult() is skipped and null is posted as the
                        // list.
                        discoverDetailLiveData.postValue(ClassifyDiscoverGameBean(DiscoverTypeBean(cartId, gameType, ""), categoryPageData.data?.getResult(), 1))
                    } else {
                        listener.onRequestFail(categoryPageData.message)
                    }
                }
            }
        }
    }

    //预约事件
    fun reserveGame(onError: ErrorMsgView<String>?, gameId: Int, gamePosition : Int) {
        //请求预约Api
        val params = HashMap<String, Any>()
        // Only gameId goes to the server; gamePosition is echoed back in the result so the
        // observer can update that row.
        params["gameId"] = gameId

        // If two reservations overlap, disposing the pending one means only the latest result is
        // delivered.
        subscriptionMap["game/reserve"]?.let {
            if (it.isDisposed.not()) {
                it.dispose()
            }
        }

        // subscribeOn runs the request on the io scheduler, and observeOn delivers both callbacks
        // on the main thread. Each callback clears the map entry to mark that no request is
        // pending.
        subscriptionMap["game/reserve"] = BTApp.getInstances().httpServer.reserveGame(BasePresenter.buildGetParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ reserveResult ->
                    subscriptionMap["game/reserve"] = null
                    if (reserveResult.code == 0) {
                        reserveGameResult.postValue(SubscribeGameResultBean(gameId, reserveResult.data, gamePosition))
                    } else {
                        onError?.showErrorMsg(reserveResult.message)
                    }
                }, {
                    subscriptionMap["game/reserve"] = null
                    onError?.showErrorMsg("发生错误$it")
                    // Failures are reported to CrashReporter as well as shown to the user.
                    CrashReporter.report(it)
                })
    }

    // 协程异常只打印，不向外抛出
    class ExceptionHandler(mKey: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(mKey), CoroutineExceptionHandler {
        /**
         * Only prints the stack trace; it does not rethrow or report the exception.
         */
        override fun handleException(context: CoroutineContext, e: Throwable) {
            e.printStackTrace()
        }

    }
}
