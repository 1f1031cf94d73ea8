/*
 * Drives an exchange-game guide, a list of game users that can be recycled, and two actions on one
 * game user: recycling it or exchanging it for points. Each call first disposes any unfinished
 * request stored under its key in subscriptionMap. It then runs the request on the IO scheduler,
 * observes the result on the main thread, and stores the new subscription under that key through
 * apply. Success is posted to guideGame, setData, recycleResult or exchangeResult. Failure either
 * posts null to guideGame or shows a message through the optional error handler. Both actions also
 * send a tracking event through GGSMD whose last argument is 1 for success and 2 for failure.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import scheduler.IoScheduler
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.xiaohao.GuideGameBean
import com.dalsalor.yiyuan.bean.xiaohao.XHBean
import schedulers.MainSchedulers as MainThreadSchedulers

class XHVM : BaseVM<XHBean>() {

    /**
     * Receives only responses with code 0 from recycleGame.
     */
    val recycleResult = MutableLiveData<ApiResponse2>()
    /**
     * Receives only responses with code 0 from exchangeGamePoint.
     */
    val exchangeResult = MutableLiveData<ApiResponse2>()
    /**
     * Holds the guide data on success, and null after a non-zero code, a null response or a thrown
     * error, so observers must treat null as no guide.
     */
    val guideGame = MutableLiveData<GuideGameBean>()

    fun loadExchangeGameGuide() {
        // The guide request adds no parameters of its own; the empty map still passes through
        // setGetParams.
        val dataMap = HashMap<String, Any>()
        val oldBean = subscriptionMap["exchangegame/getExchangeGameGuide"]
        if (oldBean != null && !oldBean.isDisposed) oldBean.dispose()
        BTApp.getInstances().httpServer.getExchangeGameGuide(setGetParams(dataMap))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(IoScheduler.io())
            .subscribe({ it: BaseDataModel<GuideGameBean>? ->
                this.subscriptionMap["exchangegame/getExchangeGameGuide"] = null
                if (it != null) {
                    if (it.code == 0) {
                        guideGame.postValue(it.data)
                    } else {
                        guideGame.postValue(null)
                    }
                } else {
                    guideGame.postValue(null)
                }
            }, {
                guideGame.postValue(null)
            })
            .apply {
                // apply returns the Disposable itself, so the subscription is kept under the key
                // for the next call to dispose.
                subscriptionMap["exchangegame/getExchangeGameGuide"] = this
            }
    }

    fun loadRecycleList(errorHandler: ErrorMessageHandler<String>?) {
        val dataMap = HashMap<String, Any>()
        val oldBean = subscriptionMap["gameuser/recyclelist"]
        if (oldBean != null && !oldBean.isDisposed) oldBean.dispose()
        BTApp.getInstances().httpServer.getRecycleList(setGetParams(dataMap))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(IoScheduler.io())
            .subscribe({
                this.subscriptionMap["gameuser/recyclelist"] = null
                if (it != null) {
                    if (it.code == 0) {
                        // This list comes in a single request with no page number, unlike the
                        // paged record list.
                        setData(it)
                    } else {
                        errorHandler?.showErrorMsg(it.message)
                    }
                } else {
                    errorHandler?.showErrorMsg("error")
                }
            }, {
                errorHandler?.showErrorMsg("error")
            })
            .apply {
                subscriptionMap["gameuser/recyclelist"] = this
            }
    }

    /**
     * gameId, gameName and recyclePtb are used only for the tracking call; the request itself
     * sends just gameUserId as POST parameters.
     */
    fun recycleGame(gameUserId: String, gameId: String, gameName: String, recyclePtb: String, errorHandler: ErrorMessageHandler<String>?) {
        val dataMap = HashMap<String, Any>()
        dataMap["gameUserId"] = gameUserId
        val oldBean = subscriptionMap["gameuser/recycle"]
        if (oldBean != null && !oldBean.isDisposed) oldBean.dispose()

        BTApp.getInstances().httpServer.recycleGameUser(setPostParams(dataMap))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(IoScheduler.io())
            .subscribe({
                this.subscriptionMap["gameuser/recycle"] = null
                if (it != null) {
                    if (it.code == 0) {
                        recycleResult.postValue(it)
                        // Tracking runs after the result is posted; here the trailing 1 marks
                        // success, while each failure branch below passes 2.
                        GGSMD.trackRecycleWindowClick(gameId, gameName, 1, recyclePtb, 1)
                    } else {
                        errorHandler?.showErrorMsg(it.message)
                        GGSMD.trackRecycleWindowClick(gameId, gameName, 1, recyclePtb, 2)
                    }
                } else {
                    errorHandler?.showErrorMsg("error")
                    GGSMD.trackRecycleWindowClick(gameId, gameName, 1, recyclePtb, 2)
                }

            }, {
                errorHandler?.showErrorMsg("error")
                GGSMD.trackRecycleWindowClick(gameId, gameName, 1, recyclePtb, 2)
            })
            .apply {
                subscriptionMap["gameuser/recycle"] = this
            }
    }

    /**
     * gameId, gameName and exchangeScore are used only for the tracking call; the request sends
     * just gameUserId, as GET parameters.
     */
    fun exchangeGamePoint(gameUserId: String, gameId: String, gameName: String, exchangeScore: String, errorHandler: ErrorMessageHandler<String>?) {
        val dataMap = HashMap<String, Any>()
        dataMap["gameUserId"] = gameUserId
        val oldBean = subscriptionMap["exchangegame/exchangescore"]
        if (oldBean != null && !oldBean.isDisposed) oldBean.dispose()

        BTApp.getInstances().httpServer.exchangeScore(setGetParams(dataMap))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(IoScheduler.io())
            .subscribe({
                this.subscriptionMap["exchangegame/exchangescore"] = null
                if (it != null) {
                    if (it.code == 0) {
                        exchangeResult.postValue(it)
                        // This follows the same pattern as recycleGame: the response is posted
                        // first, then the exchange event is reported with outcome 1.
                        GGSMD.reportExchangeWindowClick(gameId, gameName, 1, exchangeScore, 1)
                    } else {
                        errorHandler?.showErrorMsg(it.message)
                        GGSMD.reportExchangeWindowClick(gameId, gameName, 1, exchangeScore, 2)
                    }
                } else {
                    errorHandler?.showErrorMsg("error")
                    GGSMD.reportExchangeWindowClick(gameId, gameName, 1, exchangeScore, 2)
                }

            }, {
                errorHandler?.showErrorMsg("error")
                // A thrown error is also tracked as outcome 2, so every path through either
                // callback reports exactly one event.
                GGSMD.reportExchangeWindowClick(gameId, gameName, 1, exchangeScore, 2)
            })
            .apply {
                subscriptionMap["exchangegame/exchangescore"] = this
            }
    }
}
