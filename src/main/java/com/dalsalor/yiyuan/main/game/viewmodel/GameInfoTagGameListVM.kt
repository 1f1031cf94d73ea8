/*
 * Loads a tag's paged game list and its ranking list from the app's HTTP server and delivers
 * results on the main thread. Game-list results go to the base class through setData, and rank
 * results go to the rankList LiveData. Each request kind is stored in subscriptionMap under its
 * endpoint key, and a new call disposes the pending request with the same key, so only the latest
 * request of each kind delivers.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.utils.RxUtils
import crash.CrashReporter

/**
 * 游戏详情页标签列表ViewModel
 */
class GameInfoTagGameListVM: BaseVM<BaseDataModel<PageData<CategoryGameBean>>>() {
    private var pageNo: Int = 1
    /**
     * Shared across calls: entries set by earlier calls or by outside code persist unless
     * overwritten, and init fixes pageSize to the string "20".
     */
    var params: HashMap<String, Any?> = HashMap()

    private val rankList = MutableLiveData<RankListBean>()

    init {
        params["pageSize"] = "20"
    }

    fun getPageNo(): Int {
        return pageNo
    }

    fun getRankList(): MutableLiveData<RankListBean> {
        return rankList
    }

    /**
     * 加载游戏列表
     */
    fun loadGameList(tagId: String, pageNo: Int, onError: ErrorMessageHandler<String>?): Unit {
        this.pageNo = pageNo
        this.params["tagId"] = tagId
        this.params["tagType"] = 1
        this.params["pageNo"] = this.pageNo
        // A userid entry put into params from outside is removed before every game-list request.
        if (this.params.containsKey("userid")) {
            this.params.remove("userid")
        }
        this.params["reqSource"] = 1

        val key = "category/tag/gamepage"
        RxUtils.disposeIfNeeded(subscriptionMap[key])
        subscriptionMap[key] =
            BTApp.getInstances().httpServer.getTagGameList(setGetParams(this.params))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
                    subscriptionMap[key] = null
                    setData(it)
                }, {
                    onError?.showErrorMsg(it.toString())
                    CrashReporter.report(it)
                })
    }

    /**
     * 加载标签排行榜
     */
    fun loadRankList(tagId: String, pageNo: Int) {
        // A fresh map means rank requests never carry entries from the shared params map.
        val params = HashMap<String, Any?>()
        params["tagId"] = tagId
        params["pageNo"] = pageNo
        params["pageSize"] = 20
        val key = "rankinglist/tag/list"
        subscriptionMap[key]?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        subscriptionMap[key] =
            BTApp.getInstances().httpServer.getTagRankList(setGetParams(params))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({
                    subscriptionMap[key] = null
                    rankList.value = it
                }, {
                    subscriptionMap[key] = null
                    // On failure observers still receive a value, a bean marked with code -1,
                    // instead of no update.
                    val bean = RankListBean()
                    bean.code = -1
                    rankList.value = bean
                    CrashReporter.report(it)
                })
    }

}
