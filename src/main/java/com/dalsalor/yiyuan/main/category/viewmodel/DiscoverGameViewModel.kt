/*
 * Loads the discover page in two stages: first the page's list of cards, then one request per
 * card, all started at once. Cards whose responses hold usable data are posted in server order
 * through discoverTypeLiveData. getDiscoverTypeData runs the whole load in one coroutine, and each
 * call cancels the previous load. currentPage and totalPages keep the last page the server
 * answered. A failed card list is reported to the caller's listener, while a failing card is only
 * printed and left out.
 */
package com.dalsalor.yiyuan.main.category.viewmodel

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.callback.OnRequestFailCallback

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.Gift648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.Voucher648GameBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class DiscoverGameViewModel: BaseViewModel() {

    /**
     * Holds the cards of the latest finished load. Each load replaces the previous list, and the
     * new list may be empty when every card was dropped.
     */
    val discoverTypeLiveData by lazy { MutableLiveData<ArrayList<ClassifyDiscoverGameBean>>() }

    /**
     * Holds the running load so that the next call can cancel it before it posts results.
     */
    private var discoverJob: Job? = null

    /**
     * Changes only after a successful card-list response, so a later failed request leaves it at
     * the last page answered. It is 0 before any successful load.
     */
    var currentPage: Int = 0
        private set

    /**
     * Starts at 1 and is then taken from the server's response, under the same condition that
     * updates currentPage.
     */
    var totalPages: Int = 1
        private set

    /**
     * Sends pageNo unchanged with a fixed page size of 10. Cards arrive through
     * discoverTypeLiveData and failures through listener, both after this method has returned.
     */
    fun getDiscoverTypeData(pageNo: Int, listener: OnRequestFailCallback) {
        // Cancelling first stops a slower earlier load from posting its cards after a newer one.
        discoverJob?.cancel()
        // A failed main request is reported to the listener; other uncaught failures in this load
        // are only printed, so they do not crash the app.
        discoverJob = viewModelScope.launch(ErrorHandler(CoroutineExceptionHandler)) {
            val params = setGetParams(
                arrayMapOf<String, Any>(
                    "pageNo" to pageNo,
                    "pageSize" to 10
                )
            )
            val data = try {
                BTApp.getInstances().httpServerKt.getDiscoverTypes(params)
            } catch (e: Exception) {
                // Cancellation has to propagate so the coroutine stops, rather than being reported
                // to the listener as a request failure.
                if (e is CancellationException) throw e
                // A failure with a null message is reported as an empty string.
                listener.onRequestFail(e.message.orEmpty())
                return@launch
            }
            val result = data.data
            if (data.isSuccess && result != null) {
                //获取可发现总页数
                currentPage = pageNo
                totalPages = result.totalPages
            }
            // The page numbers are kept even for an empty page. For example, a request for page 4
            // that returns no cards sets currentPage to 4, then reports the failure and posts
            // nothing.
            if (!data.isSuccess || result == null || result.getResult().isEmpty()) {
                listener.onRequestFail(data.message)
                return@launch
            }
            val discoverList = arrayListOf<ClassifyDiscoverGameBean>()
            // A supervisor scope: one card's failed request (e.g. a route the server lacks) drops only that
            // card instead of cancelling the others.
            supervisorScope {
            // Each non-null card adds exactly one entry, so deferredList[i] belongs to the i-th
            // non-null card. The else branch adds a placeholder to keep this alignment.
            val deferredList = arrayListOf<Deferred<Any>>()
            // start one request per card, chosen by its cart type
            result.getResult().filterNotNull().forEach {
                when (it.cartType) {
                    // Cart types 1, 2 and 7 share one request for the first 10 games of the card's
                    // cartId.
                    1,
                    2,
                    7 -> {
                        deferredList.add(async {
                            BTApp.getInstances().httpServerKt.getDiscoverGames(
                                BasePresenter.buildGetParams(
                                    arrayMapOf<String, Any>(
                                        "cartId" to it.cartId,
                                        "pageNo" to 1,
                                        "pageSize" to 10
                                    )
                                )
                            )
                        })
                    }
                    9 -> {
                        deferredList.add(async {
                            BTApp.getInstances().httpServerKt.getStartServiceGames(
                                BasePresenter.buildGetParams(
                                    arrayMapOf<String, Any>(
                                        "timeType" to 1,
                                        "pageNo" to 1,
                                        "pageSize" to 10
                                    )
                                )
                            )
                        })
                    }
                    8 -> {
                        deferredList.add(async {
                            // The card's jumpurl is sent as the topic's subjectId.
                            BTApp.getInstances().httpServerKt.getGameTopicContent(
                                BasePresenter.buildGetParams(
                                    arrayMapOf<String, Any>(
                                        "subjectId" to it.jumpurl
                                    )
                                )
                            )
                        })
                    }
                    5 -> {
                        deferredList.add(async {
                            BTApp.getInstances().httpServerKt.getCategoryTags(
                                BasePresenter.buildGetParams(
                                    ArrayMap()
                                )
                            )
                        })
                    }
                    4 -> {
                        deferredList.add(async {
                            BTApp.getInstances().httpServerKt.getNewGameCards(
                                BasePresenter.buildGetParams(
                                    ArrayMap()
                                )
                            )
                        })
                    }
                    0 -> {
                        deferredList.add(async {
                            BTApp.getInstances().httpServerKt.getAuthActivityV3(
                                BasePresenter.buildGetParams(
                                    arrayMapOf<String, Any>(
                                        "discount" to 0
                                    )
                                ))
                        })
                    }
                    6 -> {
                        deferredList.add(async {
                            BTApp.getInstances().httpServerKt.get648VoucherPage(
                                BasePresenter.buildGetParams(
                                    ArrayMap()
                                )
                            )
                        })
                    }
                    3 -> {
                        deferredList.add(async {
                            BTApp.getInstances().httpServerKt.getAppUserLikeGames(
                                BasePresenter.buildGetParams(
                                    arrayMapOf<String, Any>(
                                        "cartId" to it.cartId
                                    )
                                ))
                        })
                    }
                    else -> deferredList.add(async { Unit })
                }
            }

            // Walking the same filtered list keeps the indexes matched to deferredList, and
            // awaiting in order keeps the server's card order. For example, cards A (type 1),
            // null, B (type 99) and C (type 8) give a request for A, a placeholder for B and a
            // topic request for C. B's Unit result passes no check below, so at most A and C are
            // posted.
            result.getResult().filterNotNull().forEachIndexed { index, discoverTypeBean ->
                if (index >= deferredList.size || discoverTypeBean == null) {
                    return@forEachIndexed
                }
                try {
                    // await rethrows this card's request failure, and the catch below prints it
                    // and moves on to the next card.
                    val data = deferredList[index].await()
                    if (data is BaseDataModel<*> && data.isSuccess && data.data != null) {
                        //判断数据是否为有效数据
                        val validData = data.data!!
                        // Decides whether the payload has anything to show. Any payload type not
                        // listed here counts as empty.
                        val isValid = when (validData) {
                            is Gift648GameBean -> {
                                validData.gameList.isNotEmpty()
                            }
                            is List<*> -> {
                                validData.isNotEmpty() &&
                                if (validData.first() is GameTopicBean.DataBeanX.ContentListBean) {
                                    validData.any {
                                        (it as GameTopicBean.DataBeanX.ContentListBean).type == "game"
                                    }
                                } else {
                                    true
                                }
                            }
                            is Voucher648GameBean -> {
                                validData.gameList.isNotEmpty()
                            }
                            is PageData<*> -> {
                                validData.getResult().isNotEmpty()
                            }
                            else -> {
                                false
                            }
                        }
                        if (isValid) {
                            // The card keeps the full payload, not only the part that was checked.
                            discoverList.add(ClassifyDiscoverGameBean(discoverTypeBean, data.data))
                        }
                    }

                    // Paged responses are judged by code 0 and a non-empty page result, and only
                    // that result list is stored with the card.
                    if (data is BasePageModel<*>
                        && data.code == 0
                        && data.hasDataPageInit()
                        && data.dataPage.getResult().isNotEmpty()
                    ) {
                        discoverList.add(ClassifyDiscoverGameBean(discoverTypeBean, data.dataPage.getResult()))
                    }

                    // List responses count when successful with a non-empty dataList, which is
                    // stored as the card's content.
                    if (data is BaseDataListModel<*>
                        && data.isSuccess
                        && data.dataList.isNotEmpty()
                    ) {
                        discoverList.add(ClassifyDiscoverGameBean(discoverTypeBean, data.dataList))
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            }

            // The list is posted even when every card was dropped, so observers can get an empty
            // list while the listener is not called.
            discoverTypeLiveData.postValue(discoverList)
        }
    }

    /**
     * Prints any uncaught throwable from the load instead of passing it on. It is built with the
     * CoroutineExceptionHandler key, so the coroutine context uses it as the exception handler.
     */
    private class ErrorHandler (
        key: CoroutineExceptionHandler.Key
    ): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

}
