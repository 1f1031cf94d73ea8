/*
 * Loads the user's reserved games page by page and reserves single games, publishing pages to
 * pageLiveData and reservation replies to reserveResult. The current page lives in pageNo and is
 * updated from each successful response. Both requests share one subscription field, so any new
 * call first hands the previous request to disposeIfNeeded, and a reservation can therefore end a
 * pending page load.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import scheduler.IoScheduler as BackgroundSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorMsgView
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.disposables.Disposable
import schedulers.MainSchedulers as MainThreadSchedulers

class MyReserveGamesViewModel : ViewModel() {

    /**
     * Reused by every page request: pageSize is set once in init, while pageNo and token are
     * overwritten on each load.
     */
    val params = HashMap<String, Any>()

    private var pageNo = 1

    val pageLiveData = MutableLiveData<PageData<MyReserveGamesResult>>()

    val reserveResult = MutableLiveData<ReserveRusult>()

    var subscription: Disposable? = null

    init {
        params["pageSize"] = 10
    }

    private fun getMyReserveGameList(page: Int, onError: ErrorMsgView<String>) {
        RxUtils.disposeIfNeeded(subscription)

        params["pageNo"] = page
        params["token"] = AccountUtils.getToken()

        subscription = BTApp.getInstances().httpServer
            .getMyReserveGames(BasePresenter.buildGetParams(params))
            .compose(RxUtils.transformPageModel())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // Comes from the server's reply, not from the requested page. After page 3
                // arrives, loadNextPage asks for 4, and a failed load leaves pageNo unchanged, so
                // a retry repeats the same page.
                pageNo = it.pageNo
                pageLiveData.postValue(it)
            }, {
                onError.showErrorMsg(it.message)
            })
    }

    fun loadNextPage(onError: ErrorMsgView<String>) {
        getMyReserveGameList(pageNo + 1, onError)
    }

    fun loadFirstPage(onError: ErrorMsgView<String>) {
        getMyReserveGameList(1, onError)
    }

    fun reserveGame(gameId: String, onError: ErrorMsgView<String>) {
        RxUtils.disposeIfNeeded(subscription)

        // A local map shadows the paging params, so a reservation never sends pageSize, pageNo or
        // token.
        val params = HashMap<String, Any>()
        params["gameId"] = gameId

        subscription = BTApp.getInstances()
            .httpServer
            .reserveGame(BasePresenter.buildGetParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(BackgroundSchedulers.io())
            .subscribe({
                reserveResult.postValue(it)
            }, {
                onError.showErrorMsg(it.message)
            })
    }

    override fun onCleared() {
        RxUtils.disposeIfNeeded(subscription)
        super.onCleared()
    }

}
