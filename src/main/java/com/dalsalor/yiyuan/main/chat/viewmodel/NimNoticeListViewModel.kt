/*
 * Pages through a group's notice list five items at a time. It remembers the page number the
 * server last returned, so callers can fetch the next page or start over. Both helpers route
 * through loadNoticeList, which disposes any pending request first, so a reload cancels an
 * unfinished next-page fetch.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.BasePresenter
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class NimNoticeListViewModel: BaseViewModel() {

    /**
     * Shared across calls. pageSize is set once in init, while pageNo and tid are overwritten on
     * every load.
     */
    var params = hashMapOf<String, Any>()

    private var pageNo = 1

    init {
        params["pageSize"] = 5
    }

    val noticeLiveData: MutableLiveData<PageData<NimNoticeBean>> by lazy {
        MutableLiveData()
    }

    fun loadNoticeList(page: Int, tid: String, onError: ErrorMessageHandler<String>) {

        RxUtils.disposeIfNeeded(subscriptionMap["yunXinImApp/getRoomNoticeList"])

        params["pageNo"] = page
        params["tid"] = tid

        val subscribe = BTApp.getInstances().httpServer.getRoomNoticeList(BasePresenter.setGetParams(params))
            .compose(RxUtils.transformDataModel())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                subscriptionMap["yunXinImApp/getRoomNoticeList"] = null
                // The stored page comes from the response, not from the request. For example, once
                // page 2 arrives, loadNextNoticeList asks for page 3.
                pageNo = it.pageNo
                noticeLiveData.postValue(it)
            }) {
                // Errors go to the caller's handler and leave pageNo unchanged, so the next
                // loadNextNoticeList requests the same page again.
                onError.showErrorMsg(it.message)
            }

        subscriptionMap["yunXinImApp/getRoomNoticeList"] = subscribe
    }

    fun loadNextNoticeList(tid: String, onError: ErrorMessageHandler<String>) {
        loadNoticeList(pageNo + 1, tid, onError)
    }

    fun reloadNoticeList(tid: String, onError: ErrorMessageHandler<String>) {
        loadNoticeList(1, tid, onError)
    }

}
