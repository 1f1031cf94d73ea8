/*
 * Loads reserve-game labels and the games under a chosen label, and exposes each result through a
 * getter over a private MutableLiveData. Both loaders follow the same pattern. Each passes the
 * earlier request under its endpoint key to RxUtils.disposeIfNeeded, subscribes to the HTTP call
 * and clears the key on success. It then posts either the response or a failure model built from
 * the error message. The two requests use separate keys, so starting one never touches the other's
 * stored subscription.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.game.HomeReserveGame
import com.dalsalor.yiyuan.bean.main.ReserveGameTagBean
import com.dalsalor.yiyuan.utils.RxUtils

class GameReserveRankViewModel : BaseVM<ApiResponse2>() {

    private val reserveTagListData: MutableLiveData<BaseDataListModel<ReserveGameTagBean>> = MutableLiveData()
    val tagListData
        get() = reserveTagListData

    private val reserveGameListData: MutableLiveData<BasePageModel<HomeReserveGame>> = MutableLiveData()
    val gameListData
        get() = reserveGameListData

    /**
     * 获取标签游戏列表
     */
    fun loadGameList(labelId: Int) {
        val map = HashMap<String, Any>()
        // labelId is the only request field here, while loadLabelList sends an empty map.
        map["labelId"] = labelId

        val key = "newGameReserve/getGameList"
        RxUtils.disposeIfNeeded(subscriptionMap[key])

        val subscription = BTApp.getInstances().httpServer.getGameList(setGetParams(map))
            .subscribe({ basePageModel ->
                subscriptionMap[key] = null
                gameListData.postValue(basePageModel)
        }, { error ->
            subscriptionMap[key] = null
            // Failure posts a new page model marked failed, so observers get an error state in
            // place of the previous page.
            gameListData.postValue(BasePageModel<HomeReserveGame>().onFail(error.message))
        })

        subscriptionMap[key] = subscription
    }

    /**
     * 获取标签列表
     */
    fun loadLabelList() {
        val map = HashMap<String, Any>()

        val key = "newGameReserve/getLabelList"
        RxUtils.disposeIfNeeded(subscriptionMap[key])

        val subscription = BTApp.getInstances().httpServer.getLabelList(setGetParams(map))
                .subscribe({ baseDataListModel ->
                    subscriptionMap[key] = null
                    tagListData.postValue(baseDataListModel)
                }, { error ->
                    tagListData.postValue(BaseDataListModel.onFail(error.message))
                })

        subscriptionMap[key] = subscription
    }
}
