/*
 * Loads game details, a game's gift list and a gift's details, and claims gifts, through the app's
 * HTTP service. Each request runs on the IO scheduler and is observed on the main thread. Results
 * go to LiveData, or to setData for the gift list. Each method stores its Disposable in
 * subscriptionMap under a fixed endpoint key and handles any older entry under that key before
 * starting a new one, so repeated calls for the same endpoint don't pile up subscriptions. Network
 * errors become a bean with code -1, so observers get a value instead of silence.
 */
package com.dalsalor.yiyuan.main.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.gift.GetGiftBean
import com.dalsalor.yiyuan.bean.gift.GiftBean
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import crash.CrashReporter
import java.util.HashMap

class GiftViewModel : BaseVM<GiftBean>() {

    /**
     * 游戏礼包结果
     */
    val getGiftLiveData: MutableLiveData<GetGiftBean> by lazy { MutableLiveData<GetGiftBean>() }

    /**
     * 礼包详情
     */
    val giftDetailLiveData: MutableLiveData<GiftDetailBean> by lazy { MutableLiveData<GiftDetailBean>() }

    /**
     * 礼包详情中领取礼包结果
     */
    val getDetailGiftLiveData: MutableLiveData<GetGiftBean> by lazy { MutableLiveData<GetGiftBean>() }

    /**
     * 游戏所有信息
     */
    val gameInfoLiveData = MutableLiveData<GameInfoResult>()

    /**
     * 游戏详情
     */
    fun getGameDetail(gameId: Int) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["gameId"] = gameId

        // This key is read here, cleared in both callbacks and stored at the end; all three must
        // use the same string. An earlier request still in flight is cancelled, so its result
        // never reaches gameInfoLiveData.
        val oldDisposable = subscriptionMap["game/getGameDetail"]
        if (oldDisposable != null && !oldDisposable.isDisposed) {
            oldDisposable.dispose()
        }

        val disposable = BTApp.instances
                .httpServer
                .getGameDetail(BasePresenter.buildGetParams_encode(paramsMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Clearing the entry means the next call finds null and skips the dispose
                    // step.
                    subscriptionMap["game/getGameDetail"] = null
                    it?.let {
                        // Both branches post the same object, so any non-null response reaches
                        // observers whatever its code; observers must check code themselves.
                        if (it.code == 0) {
                            gameInfoLiveData.postValue(it)
                        } else {
                            gameInfoLiveData.postValue(it)
                        }
                    }
                }, {
                    subscriptionMap["game/getGameDetail"] = null

                    // The fallback carries an empty DataBean so observers that read data get an
                    // object rather than null.
                    val gameInfoResult = GameInfoResult()
                    gameInfoResult.code = -1
                    gameInfoResult.data = GameInfoResult.DataBean()
                    gameInfoLiveData.postValue(gameInfoResult)

                    CrashReporter.report(it)
                })
        subscriptionMap["game/getGameDetail"] = disposable
    }

    fun getGiftDetail(id: Int) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["id"] = id
        val oldDisposable = subscriptionMap["gift/getgiftdetail"]
        // The old subscription is handed to disposeIfNeeded instead of being checked inline as in
        // getGameDetail.
        RxUtils.instance.disposeIfNeeded(oldDisposable)

        val disposable = BTApp.instances
                .httpServer
                .getGiftDetail(setPostParams(paramsMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["gift/getgiftdetail"] = null
                    giftDetailLiveData.postValue(it)
                }, {
                    val giftDetailBean = GiftDetailBean()
                    giftDetailBean.code = -1
                    giftDetailLiveData.postValue(giftDetailBean)
                })
        subscriptionMap["gift/getgiftdetail"] = disposable
    }

    fun getGiftListData(gameId: Int) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["gameId"] = gameId
        val oldDisposable = subscriptionMap["gift/list"]
        RxUtils.instance.disposeIfNeeded(oldDisposable)

        val disposable = BTApp.instances
                .httpServer
                .getGiftList(setPostParams(paramsMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Only code 0 responses reach setData; a non-zero code posts nothing, so
                    // observers keep their previous value.
                    it?.apply {
                        if (code == 0) {
                            setData(it)
                        }
                    }
                }, {
                    // A failed request does publish, as a GiftBean with code -1, unlike a non-zero
                    // server code above.
                    val giftBean = GiftBean()
                    giftBean.code = -1
                    setData(giftBean)
                })
        subscriptionMap["gift/list"] = disposable
    }

    /**
     * 领取礼包
     */
    fun receiveGift(gameName: String?, gameId: Int, detailPage: Boolean, giftId: Int, isDetail: Boolean = false) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["giftId"] = giftId
        // The game id goes to the server under the key pfgameid, not gameId.
        paramsMap["pfgameid"] = gameId

        val oldDisposable = subscriptionMap["gift/getGift/new"]
        RxUtils.instance.disposeIfNeeded(oldDisposable)

        val disposable = BTApp.instances
                .httpServer
                .getGift(setPostParams_encode(paramsMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A null response ends here, with neither tracking nor posting.
                    it?: return@subscribe
                    //埋点
                    if (detailPage) {
                        GGSMD.trackGiftReceiveClick(gameName, gameId, giftId, it.code == 0)
                    } else {
                        GGSMD.trackGameGiftReceiveClick(gameName, gameId, giftId, it.code == 0)
                    }

                    // Stamps the requested giftId on the result so observers can tell which gift
                    // the claim was for.
                    it.getGiftVo.id = giftId
                    if (isDetail) {
                        getDetailGiftLiveData.postValue(it)
                    } else {
                        getGiftLiveData.postValue(it)
                    }
                }, {
                    // On error no tracking event is sent, and the code -1 bean goes to the same
                    // LiveData that isDetail would pick on success.
                    val giftBean = GetGiftBean()
                    giftBean.code = -1
                    if (isDetail) {
                        getDetailGiftLiveData.postValue(giftBean)
                    } else {
                        getGiftLiveData.postValue(giftBean)
                    }
                })
        subscriptionMap["gift/getGift/new"] = disposable
    }
}
