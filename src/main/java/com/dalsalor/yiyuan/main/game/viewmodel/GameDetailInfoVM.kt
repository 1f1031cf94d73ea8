/*
 * Loads what a game detail screen needs for one gameId and hands the results to the UI through
 * LiveData fields, the base setData, or the spreadGameDialog flow. Most methods follow one
 * pattern: build a gameId parameter map, dispose any still-pending request stored under that
 * method's key in subscriptionMap, subscribe, and store the new Disposable under the same key so
 * only the latest response lands. Most handlers reset the key to null when they finish; the
 * toolbox and try-play methods do so only on error, and autoDownloadGame never does. The promotion
 * dialog instead runs three coroutine requests in parallel and emits one combined result.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.GameToolBoxData
import com.dalsalor.yiyuan.bean.details.GameToolBoxPointListData
import com.dalsalor.yiyuan.bean.game.SpreadGameDialogData
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.ShareUtil

import crash.CrashReporter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The type argument GameInfoResult is the payload that getGameDetail passes to the base setData.
 */
class GameDetailInfoVM : BaseVM<GameInfoResult>() {

    /**
     * 是否关注游戏
     */
    val followTypeResult by lazy { MutableLiveData<Int>() }

    /**
     * Holds the data Int from a successful reserve response; failures go to the caller's error
     * handler instead.
     */
    val reserveGameResult by lazy { MutableLiveData<Int>() }

    /**
     * Receives the token string posted by GetGDTokenSuccess when the token request succeeds.
     */
    val gdToken by lazy { MutableLiveData<String>() }

    /**
     * Handed to ShareUtil by shareGroup as the target for share info results.
     */
    val shareGroupInfoVM by lazy { MutableLiveData<ShareInfoResult>() }

    /**
     * Set from show648Guide() of a successful popup response; it shares its name with the
     * show648Popup method.
     */
    val show648Popup by lazy { MutableLiveData<Boolean>() }

    /**
     * True only when the try-play status response has gameTimeStatus 1.
     */
    val tryPlayStatus by lazy { MutableLiveData<Boolean>() }

    val gameToolBoxData by lazy { MutableLiveData<List<GameToolBoxData>>() }

    val gameToolBoxPointListData by lazy { MutableLiveData<List<GameToolBoxPointListData>>() }

    /**
     * 下载确认弹窗悬浮按钮配置开关
     */
    val configFloatView by lazy { MutableLiveData<Boolean>() }

    /**
     * Created with no replay or buffer, so a dialog emitted while nothing is collecting is
     * dropped, not delivered later.
     */
    private val mutableSpreadGameDialog = MutableSharedFlow<SpreadGameDialogData>()

    val spreadGameDialog: SharedFlow<SpreadGameDialogData> = mutableSpreadGameDialog

    fun getCollectStates(gameId: Int) {
        val param = hashMapOf<String, Any>(
            "code" to "gameDownloadPopupInfoConfig",
            "gameId" to gameId,
        )
        if (subscriptionMap["setting/getByCode"]?.isDisposed == false) {
            subscriptionMap["setting/getByCode"]?.dispose()
        }
        // No schedulers are set, so the handlers run on whatever thread the request emits on;
        // postValue lets them update LiveData from there.
        BTApp.getInstances()
            .httpServer.fetchDuckMasterConfig(BasePresenter.buildGetParams(param))
            .subscribe({
                subscriptionMap["setting/getByCode"] = null
                if (it.code == 0) {
                    // Only a literal true counts: false or null data, or a nonzero code, posts
                    // false, and so does a thrown error.
                    configFloatView.postValue(it.data == true)
                } else {
                    configFloatView.postValue(false)
                }
            }, {
                subscriptionMap["setting/getByCode"] = null
                configFloatView.postValue(false)
                CrashReporter.report(it)
            })
            .also {
                subscriptionMap["setting/getByCode"] = it
            }
    }

    fun getGameDetail(onError: ErrorMessageHandler<String>?, gameId: Int) {
        val param = hashMapOf<String, Any>(
            "gameId" to gameId,
        )
        if (subscriptionMap["game/getGameDetail"]?.isDisposed == false) {
            subscriptionMap["game/getGameDetail"]?.dispose()
        }
        BTApp.getInstances()
            .httpServer.getGameDetail(BasePresenter.buildGetParams(param))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap["game/getGameDetail"] = null
                it?.let { result ->
                    if (result.code == 0) {
                        super.setData(result)
                    } else {
                        // A nonzero code still reaches setData after the message, so observers get
                        // the server's result either way.
                        onError?.showErrorMsg(result.message)
                        super.setData(result)
                    }
                }
            }, {
                subscriptionMap["game/getGameDetail"] = null
                // On a thrown error, observers get a placeholder result with code -1 and an empty
                // DataBean instead of nothing.
                val baseData = GameInfoResult()
                onError?.showErrorMsg("发生错误$it")
                baseData.code = -1
                baseData.data = GameInfoResult.DataBean()
                super.setData(baseData)
                CrashReporter.report(it)
            }).also { subscriptionMap["game/getGameDetail"] = it }
    }

    fun shareGroup(id: String, fromType: Int) {
        ShareUtil.getInstances().getShareGroupInfo(id, fromType, shareGroupInfoVM)
    }

    /**
     * 拉取弹窗的数据
     */
    fun getSpreadGameDialogData(gameData: GameInfoResult.DataBean) {
        // All three requests start at once and run concurrently; a thrown error or an unsuccessful
        // response becomes an empty list, so one failing source never blocks the dialog.
        viewModelScope.launch {
            val param = hashMapOf<String, Any>(
                "gameId" to gameData.gameId,
            )
            val get648Data = async {
                // Each auth activity with receiveType 0 becomes one 648礼包 label, so two such
                // entries give two identical labels.
                runCatching {
                    BTApp.getInstances()
                        .httpServerKt.getGameAuthActivities(setGetParams(param))
                }
                    .getOrNull()
                    ?.takeIf { it.isSuccess }
                    ?.data?.filter { it?.receiveType == 0 }
                    ?.map { "648礼包" } ?: listOf()
            }

            val getGiftData = async {
                runCatching {
                    BTApp.getInstances()
                        .httpServerKt.getGiftList(setPostParams(param))
                }
                    .getOrNull()
                    ?.takeIf { it.isSuccess }
                    ?.data
                    ?.map {
                        // Example: giftType 2 maps to 限时礼包; any value other than 1, 2 or 3 falls
                        // to 普通礼包.
                        when (it.giftType) {
                            1 -> "单日礼包"
                            2 -> "限时礼包"
                            3 -> "长期礼包"
                            else -> "普通礼包"
                        }
                    } ?: listOf()
            }

            // Vouchers without a minusMoneyString are dropped rather than shown as blanks.
            val getVoucherData = async {
                runCatching {
                    BTApp.getInstances()
                        .httpServerKt.getQVoucherList(setGetParams(param))
                }
                    .getOrNull()
                    ?.takeIf { it.isSuccess }
                    ?.data
                    ?.mapNotNull { it?.minusMoneyString } ?: listOf()
            }

            // Awaiting in this order only fixes the argument order; the calls already ran in
            // parallel, so the emit waits for the slowest.
            val get648list = get648Data.await()
            val getGiftList = getGiftData.await()
            val getVoucherList = getVoucherData.await()
            mutableSpreadGameDialog.emit(SpreadGameDialogData(gameData, get648list, getGiftList, getVoucherList))
        }
    }

    fun getToolBoxDetails(gameId: Int) {
        val param = hashMapOf<String, Any>(
            "gameId" to gameId
        )
        // Disposed without the isDisposed check; disposing a request that already finished does
        // nothing.
        subscriptionMap["/appapi/game/getAppGameToolBox"]?.dispose()
        BTApp.getInstances()
            .httpServer.getAppGameToolBox(setGetParams(param))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An unsuccessful response posts nothing, so the LiveData keeps its previous list,
                // and the map entry is not cleared on this path.
                if (!it.isSuccess) return@subscribe
                gameToolBoxData.postValue(it.dataList)
            }, {
                // Errors only clear the key; observers see no change.
                subscriptionMap["/appapi/game/getAppGameToolBox"] = null
            })
            .also {
                subscriptionMap["/appapi/game/getAppGameToolBox"] = it
            }
    }

    fun getToolBoxPointList(gameId: Int) {
        val param = hashMapOf<String, Any>(
            "gameId" to gameId
        )
        subscriptionMap["/appapi/game/getAppGameToolBoxPointList"]?.dispose()
        BTApp.getInstances()
            .httpServer.getAppGameToolBoxPointList(setGetParams(param))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Same rules as getToolBoxDetails: a failure leaves the previous list in place.
                if (!it.isSuccess) return@subscribe
                gameToolBoxPointListData.postValue(it.dataList)
            }, {
                subscriptionMap["/appapi/game/getAppGameToolBoxPointList"] = null
            })
            .also {
                subscriptionMap["/appapi/game/getAppGameToolBoxPointList"] = it
            }
    }

    fun getTryPlayStatus(gameId: Int) {
        val param = hashMapOf<String, Any>(
            "gameId" to gameId
        )
        subscriptionMap["/appapi/suQiTryPlay/suQiTryPlayStatus"]?.dispose()
        BTApp.getInstances()
            .httpServer.getTryPlayStatus(setGetParams(param))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                if (!model.isSuccess) return@subscribe
                // Example: gameTimeStatus 1 posts true, while 0 or 2 posts false.
                tryPlayStatus.postValue(model.data.gameTimeStatus == 1)
            }, {
                subscriptionMap["/appapi/suQiTryPlay/suQiTryPlayStatus"] = null
            })
            .also {
                subscriptionMap["/appapi/suQiTryPlay/suQiTryPlayStatus"] = it
            }
    }

    fun reserveGame(onError: ErrorMessageHandler<String>?, gameId: Int) {
        val param = hashMapOf<String, Any>(
            "gameId" to gameId
        )
        if (subscriptionMap["game/reserve"]?.isDisposed == false) {
            subscriptionMap["game/reserve"]?.dispose()
        }
        BTApp.getInstances()
            .httpServer.reserveGame(BasePresenter.buildGetParams(param))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ (code, message, data) ->
                subscriptionMap["game/reserve"] = null
                // code, message and data are taken from the response by component order, not by
                // name.
                if (code == 0) {
                    reserveGameResult.postValue(data)
                } else {
                    // On failure nothing is posted, so reserveGameResult keeps its last value.
                    onError?.showErrorMsg(message)
                }
            }, {
                subscriptionMap["game/reserve"] = null
                onError?.showErrorMsg("发生错误$it")
                CrashReporter.report(it)
            }).also { subscriptionMap["game/reserve"] = it }
    }

    fun show648Popup(gameId: Int) {
        val param = hashMapOf<String, Any>(
            "gameId" to gameId
        )
        if (subscriptionMap["/appapi/activity/getGameDetailAuthActivityPopup"]?.isDisposed == false) {
            subscriptionMap["/appapi/activity/getGameDetailAuthActivityPopup"]?.dispose()
        }
        BTApp.getInstances()
            .httpServer.getGameDetailAuthActivityPopup(BasePresenter.buildGetParams(param))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap["/appapi/activity/getGameDetailAuthActivityPopup"] = null
                if (it.code == 0) {
                    // Nonzero codes post nothing, so the popup flag keeps its last value; thrown
                    // errors are only logged and reported.
                    show648Popup.postValue(it.data.show648Guide())
                }
            }, {
                subscriptionMap["/appapi/activity/getGameDetailAuthActivityPopup"] = null
                AppLogUtil.log("show648Popup", "发生错误$it")
                CrashReporter.report(it)
            }).also { subscriptionMap["/appapi/activity/getGameDetailAuthActivityPopup"] = it }
    }

    /**
     * Fire-and-forget POST with flag 1: both results are ignored and the key is never cleared, so
     * the next call hands the old Disposable to RxUtils.disposeIfNeeded.
     */
    fun autoDownloadGame(gameId: Int) {
        val param = hashMapOf<String, Any>(
            "gameId" to gameId,
            "flag" to 1,
        )
        val disposable = subscriptionMap["autoDownloadGame/reserve"]
        RxUtils.disposeIfNeeded(disposable)
        BTApp.getInstances()
            .httpServer.autoDownloadGameReserve(setPostParams(param))
            .subscribe({
            }, {
            }).also { subscriptionMap["autoDownloadGame/reserve"] = it }
    }

    /**
     * The result is destructured as code, followType, message by component order.
     */
    fun gameFollow(onError: ErrorMessageHandler<String>?, gameId: Int) {
        val param = hashMapOf<String, Any>(
            "gameId" to gameId
        )
        if (subscriptionMap["game/follow"]?.isDisposed == false) {
            subscriptionMap["game/follow"]?.dispose()
        }
        BTApp.getInstances()
            .httpServer.followGame(BasePresenter.buildGetParams(param))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                val (code, followType, message) = result
                subscriptionMap["game/follow"] = null
                // The server message is shown on success too, not only on failure; followType is
                // posted only when code is 0.
                onError?.showErrorMsg(message)
                if (code == 0) {
                    followTypeResult.postValue(followType)
                }
            }, {
                subscriptionMap["game/follow"] = null
                onError?.showErrorMsg("发生错误$it")
                CrashReporter.report(it)
            })
            .also { subscriptionMap["game/follow"] = it }
    }
}
