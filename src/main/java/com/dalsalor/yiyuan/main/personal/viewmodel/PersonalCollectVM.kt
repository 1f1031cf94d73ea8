/*
 * Loads one page of a user's business collection list and hands it to the base view model through
 * setData. The request is stored in subscriptionMap under its endpoint key, so a repeated call
 * disposes any unfinished earlier request first. Both callbacks clear that key, and a successful
 * load updates currentPage.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMsgView
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.personal.PersonalCollectBean
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class PersonalCollectVM : BaseVM<PageData<PersonalCollectBean>>() {

    /**
     * Holds the pageNo reported by the last successful response, not the page requested, and only
     * this class can change it.
     */
    var currentPage = 1
        private set

    fun getUserCollectList(openId: String, pageNo: Int, onError: ErrorMsgView<String>) {
        val key = "community/getUserBusinessCollectList"
        // Cancels an earlier load that has not finished, so only the newest response reaches
        // setData.
        RxUtils.disposeIfNeeded(subscriptionMap[key])

        val pageData:HashMap<String,Any> = HashMap()
        pageData["openid"] = openId
        pageData["pageNo"] = pageNo
        // Each request asks for 10 items.
        pageData["pageSize"] = 10

        val disposable = BTApp.getInstances().httpServer.getUserBusinessCollectList(setGetParams(pageData))
                .compose(RxUtils.transformPageModel())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    subscriptionMap[key] = null
                    currentPage = it.pageNo
                    setData(it)
                }, { e ->
                    subscriptionMap[key] = null
                    onError.showErrorMsg(e.message)
                })
        subscriptionMap[key] = disposable
    }

}
