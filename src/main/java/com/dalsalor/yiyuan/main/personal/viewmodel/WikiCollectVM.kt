/*
 * Backs the wiki collection screen with four independent network calls: toggling a collection,
 * reading a feature switch, reporting a view and checking whether an item is collected. Each call
 * disposes its previous in-flight request through a shared subscriptionMap key, stores the new
 * subscription, and clears the key in both callbacks. Toggle results go through the base setData,
 * switch state through collectStatusLiveData and check results through searchResultLiveData, while
 * the view report only logs. Failures of the toggle and the check are turned into hand-built
 * objects with code 1, so their observers receive a value on error too.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.wiki.WikiSearchBean
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.RxUtils
import crash.CrashReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//wiki收藏接口
class WikiCollectVM : BaseVM<ApiResponse2>() {
    /**
     * Log tag, used only by reportWikiView.
     */
    private val tag = "----WikiCollectVM----"
    val searchResultLiveData = MutableLiveData<WikiSearchBean>()
    /**
     * Becomes false whenever the switch request fails or returns a non-zero code.
     */
    val collectStatusLiveData = MutableLiveData<Boolean>()

    //收藏或取消收藏
    @SuppressLint("CheckResult")
    fun collectOrCancelWiki(collectId: String, type: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["collectId"] = collectId
        map["type"] = type
        RxUtils.disposeIfNeeded(subscriptionMap["gameWiki/wikiUserCollect"])
        val subscription = BTApp.getInstances().httpServer.postWikiUserCollect(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap["gameWiki/wikiUserCollect"] = null
                this.setData(it)
            }, {
                subscriptionMap["gameWiki/wikiUserCollect"] = null
                // Builds a failure response by hand, so the same setData observers handle network
                // errors and server replies alike.
                val apiResponse2 = ApiResponse2()
                apiResponse2.code = 1
                apiResponse2.message = "请求接口异常,请重试~"
                setData(apiResponse2)
                EventTracker.trackModifySignaturePopupSaveClick(false)
            })
        subscriptionMap["gameWiki/wikiUserCollect"] = subscription
    }

    //获取开关状态
    @SuppressLint("CheckResult")
    fun fetchCollectStates() {
        val map: MutableMap<String, Any> = HashMap()
        map["code"] = "switchConfig"
        // This is the same cancel-before-restart step as in the other methods, written inline.
        subscriptionMap["setting/getByCode"]?.let {
            if (!it.isDisposed) it.dispose()
        }
        val subscription =
            BTApp.getInstances().httpServer.getSettingByCode(BasePresenter.buildGetParams(map)).subscribe({
                subscriptionMap["setting/getByCode"] = null
                if (it.code == 0) {
                    // Only entries with type 3 count. For data [{type 1, status 1}, {type 3,
                    // status 0}], false is posted. If there is no type-3 entry, nothing is posted,
                    // and if there are several, the last posted value is the one observers end up
                    // with.
                    it.data.forEach { bean ->
                        if (bean.type == 3) {
                            collectStatusLiveData.postValue(bean.status == 1)
                        }
                    }
                } else {
                    collectStatusLiveData.postValue(false)
                }
            }, {
                subscriptionMap["setting/getByCode"] = null
                collectStatusLiveData.postValue(false)
                // A failure is published as false and also sent to the crash reporter.
                CrashReporter.report(it)
            })
        subscriptionMap["setting/getByCode"] = subscription
    }

    //wiki上报
    @SuppressLint("CheckResult")
    fun reportWikiView(linkId: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["addType"] = "1"
        map["targetId"] = linkId
        RxUtils.disposeIfNeeded(subscriptionMap["memberTitleLevel/addScore"])
        val subscription = BTApp.getInstances().httpServer.postAddScore(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap["memberTitleLevel/addScore"] = null
                // Success only logs the server code and message, and nothing is published to
                // observers.
                AppLogUtil.logError(tag, "code = ${it.code}, msg = ${it.message}")
            }, {
                subscriptionMap["memberTitleLevel/addScore"] = null
                AppLogUtil.logError(tag, "上报异常,error=${it.message}")
            })
        subscriptionMap["memberTitleLevel/addScore"] = subscription
    }

    @SuppressLint("CheckResult")
    fun searchWikiCollection(collectId: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["collectId"] = collectId
        RxUtils.disposeIfNeeded(subscriptionMap["gameWiki/checkCollect"])
        val subscription = BTApp.getInstances().httpServer.getCheckCollect(setGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap["gameWiki/checkCollect"] = null
                // The server reply is passed on as is, including non-zero codes, for observers to
                // interpret.
                searchResultLiveData.postValue(it)
            }, {
                subscriptionMap["gameWiki/checkCollect"] = null
                // Fallback with code 1 and collectStatus 0, so a failed check reads the same as an
                // item that is not collected.
                val wikiCollectState = WikiSearchBean()
                wikiCollectState.code = 1
                wikiCollectState.message = "请求接口异常,请重试~"
                wikiCollectState.collectStatus = 0
                searchResultLiveData.postValue(wikiCollectState)
                EventTracker.trackModifySignaturePopupSaveClick(false)
            })
        subscriptionMap["gameWiki/checkCollect"] = subscription
    }
}
