/*
 * Pages through games from httpServer.getGames and publishes each page in gameList. loadGames
 * disposes any pending request, sets pageNo in the shared params map (pageSize stays 10 from
 * init), builds the query with the inherited setGetParams and subscribes on the main thread.
 * Unlike the followed-games model, it adds no token itself.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMsgView
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.MyGameResult
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 我的游戏
 */
class MyGameViewModel : BaseViewModel() {

    private var disposable: Disposable? = null

    private val params = HashMap<String, Any>()

    /**
     * Tracks the pageNo returned by the server, which loadNextPage advances from.
     */
    private var currentPage = 1

    val gameList = MutableLiveData<PageData<MyGameResult>>()

    init {
        params["pageSize"] = 10
    }

    /**
     * 加载游戏
     */
    fun loadGames(page: Int, onError: ErrorMsgView<String>) {
        // Only one request is live at a time; an earlier unfinished request is dropped.
        RxUtils.instance.disposeIfNeeded(disposable)
        params["pageNo"] = page

        val obs = BTApp.getInstances().httpServer.getGames(setGetParams(params))
                .compose(RxUtils.instance.transformPageModel())
                .observeOn(AndroidSchedulers.mainThread())

        val onSuccess: (PageData<MyGameResult>) -> Unit = {
            currentPage = it.pageNo
            gameList.postValue(it)
        }

        val onFailure: (Throwable) -> Unit = {
            onError.showErrorMsg(it.message)
        }

        disposable = obs.subscribe(onSuccess, onFailure)
    }

    /**
     * 加载下一页的游戏
     */
    fun loadNextPage(onError: ErrorMsgView<String>) {
        // Example: after page 3 loads, requests page 4; refreshGames instead restarts at 1.
        loadGames(currentPage + 1, onError)
    }

    /**
     * 刷新游戏列表
     */
    fun refreshGames(onError: ErrorMsgView<String>) {
        loadGames(1, onError)
    }

    override fun onCleared() {
        RxUtils.instance.disposeIfNeeded(disposable)
        super.onCleared()
    }
}
