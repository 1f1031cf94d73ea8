/*
 * Fetches one page of a group's games, ten per page, and publishes the result through setData.
 * Only one request runs at a time: each call disposes any pending one stored under the
 * "game/getGroupGames" key, and both callbacks clear that key when the request ends.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.GroupGameBean
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class GroupGamesVM : BaseVM<PageData<GroupGameBean>>() {

    /**
     * Holds the page number from the last successful response, not the one requested, and stays 1
     * until a response arrives.
     */
    var pageNo = 1
        private set

    @SuppressLint("CheckResult")
    fun requestGroupGames(groupId: Int,pageNo: Int,onError: ErrorMessageHandler<String>){

        RxUtils.disposeIfNeeded(subscriptionMap["game/getGroupGames"])

        val params = HashMap<String, Any>()
        params["groupId"] = groupId
        params["pageNo"] = pageNo
        params["pageSize"] = 10

        val disposable = BTApp.getInstances().httpServer.getGroupGames(setGetParams(params))
                .compose(RxUtils.transformPageModel<GroupGameBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            subscriptionMap.put("game/getGroupGames", null)
                            this.pageNo = it.pageNo
                            setData(it)
                        },
                        {
                            subscriptionMap.put("game/getGroupGames", null)
                            // Errors go only to the caller's handler, so the published data and
                            // pageNo keep their previous values.
                            onError.showErrorMsg(it.message)
                        }
                )
        subscriptionMap.put("game/getGroupGames",disposable)
    }
}
