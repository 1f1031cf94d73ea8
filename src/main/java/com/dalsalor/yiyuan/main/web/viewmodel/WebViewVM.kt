/*
 * Handles requests for the web page screen. Share info is fetched through ShareUtil. Reading time
 * is reported through the app's HTTP server, and the outcome is posted to a LiveData the caller
 * supplies. Each report is tracked in subscriptionMap under one fixed key, so a new report can
 * cancel one that is still running.
 */
package com.dalsalor.yiyuan.main.web.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.ShareUtil
import com.dalsalor.yiyuan.utils.StringUtils2

class WebViewVM : BaseVM<ApiResponse2>() {
    private val TAG = "WebViewVM"

    fun getShareGroupInfo(id: String, shareType: Int, shareGroupInfoVM: MutableLiveData<ShareInfoResult>) {
        ShareUtil.instance.getShareGroupInfo(id, shareType, shareGroupInfoVM)
    }


    /**
     * 更新统计时长
     * @param page 页面
     * @param articleId 文章Id
     * @param communityId 板块Id
     * @param time 时间段
     */
    fun reportCommunityStatTime(page : String, articleId : String, communityId : String,
                                time : String, gameId : String, reportCommunityData : MutableLiveData<ApiResponse2>){
        // page, time and gameId are always sent. articleId is left out when TextUtils.isEmpty is
        // true, so null or "" drops it. communityId is added only when StringUtils2.isNotEmpty
        // accepts it.
        val params = HashMap<String, Any>()
        params["page"] = page

        if(!TextUtils.isEmpty(articleId))
            params["articleId"] = articleId

        if(StringUtils2.isNotEmpty(communityId))
            params["communityId"] = communityId

        params["time"] = time
        params["gameId"] = gameId

        val key = "community/appstat/time"
        // Any earlier report stored under this key goes to RxUtils.disposeIfNeeded before the new
        // request starts.
        val disposable = subscriptionMap[key]
        RxUtils.disposeIfNeeded(disposable)
        BTApp.instances.httpServer
            .reportCommunityStatTime(setGetParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe( {
                // Both callbacks clear the entry so that a finished request is not disposed later.
                subscriptionMap[key] = null
                reportCommunityData.postValue(it)
            } , {
                subscriptionMap[key] = null
                val response = ApiResponse2()
                response.setMessage(it.message)
                reportCommunityData.postValue(response)
            }).also { subscriptionMap[key] = it }
    }
}
