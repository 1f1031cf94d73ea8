/*
 * Fetches play records for a list of game ids sent in a POST body and publishes the decoded result
 * to playingGameResult. Failures go to the caller's ErrorMsgView, and each call replaces the
 * single stored subscription, which onCleared releases.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorMsgView
import com.dalsalor.yiyuan.bean.game.MyPlayingGameResult
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.disposables.Disposable
import schedulers.MainSchedulers as MainThreadSchedulers

class MyPlayingGameViewModel : ViewModel() {

    val playingGameResult = MutableLiveData<MyPlayingGameResult>()

    var subscription: Disposable? = null

    fun getGamesListInfo(gameIdList: ArrayList<Int>, onError: ErrorMsgView<String>) {
        // The previous subscription goes to disposeIfNeeded before the field is overwritten, so a
        // still-running request is not lost.
        RxUtils.disposeIfNeeded(subscription)
        val params = HashMap<String, Any>()
        params["gameIdList"] = gameIdList

        subscription = BTApp.getInstances()
            .getHttpServer()
            .getMyPlayingGames(BasePresenter.buildPostBody(params))
            .compose(RxUtils.transformDataModel())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                playingGameResult.postValue(it)
            }, {
                onError.showErrorMsg(it.message)
            })
    }

    override fun onCleared() {
        RxUtils.disposeIfNeeded(subscription)
        super.onCleared()
    }

}
