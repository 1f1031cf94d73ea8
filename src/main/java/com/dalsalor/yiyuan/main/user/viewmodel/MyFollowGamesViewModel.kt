/*
 * Loads followed games page by page from httpServer.getFollowGames and publishes each page in
 * followGames. loadGames disposes any pending request, writes pageNo and the current token into
 * the shared params map (pageSize stays 10 from init) and subscribes, with results observed on the
 * main thread. loadNextPage and refreshGames both route through loadGames, and onCleared disposes
 * the last request.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorMsgView
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 我的游戏关注
 */
class MyFollowGamesViewModel : ViewModel() {

    private var disposable: Disposable? = null

    private val params = HashMap<String, Any>()

    /**
     * Set from the pageNo the server returns, not the page that was requested.
     */
    private var currentPage = 1

    val followGames = MutableLiveData<PageData<MyFollowGamesResult>>()

    init {
        params["pageSize"] = 10
    }

    /**
     * 加载游戏
     */
    fun loadGames(page: Int, onError: ErrorMsgView<String>) {
        // Disposing first means only the latest call can deliver; a quick second call drops the
        // first response.
        RxUtils.instance.disposeIfNeeded(disposable)
        params["pageNo"] = page
        // The token is read again on every call, so a changed login applies to the next page.
        params["token"] = AccountUtils.getToken()

        val obs = BTApp.getInstances().httpServer.getFollowGames(BasePresenter.buildGetParams(params))
                .compose(RxUtils.instance.transformPageModel())
                .observeOn(AndroidSchedulers.mainThread())

        val onSuccess: (PageData<MyFollowGamesResult>) -> Unit = {
            currentPage = it.pageNo
            followGames.postValue(it)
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
        // If page 2 is the last loaded, this asks for 3; currentPage stays 2 until that response
        // arrives, so repeated calls meanwhile re-request 3.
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
