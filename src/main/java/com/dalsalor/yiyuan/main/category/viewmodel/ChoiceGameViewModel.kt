package com.dalsalor.yiyuan.main.category.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.details.RecommendListResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The "choice" tab of finding games: the home cards, page by page.
 */
class ChoiceGameViewModel : ViewModel() {

    /** Each page's answer; a failed request comes as a non-zero code with the message. */
    val recommendLiveData = MutableLiveData<RecommendListResult>()

    private var request: Disposable? = null

    fun loadHomeCardPage(pageNo: Int) {
        request?.dispose()
        val params = hashMapOf<String, Any>("pageNo" to pageNo, "pageSize" to 10)
        request = BTApp.getInstances().httpServer.getHomeCardPage(BasePresenter.buildPostBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ recommendLiveData.value = it }, {
                recommendLiveData.value = RecommendListResult().apply {
                    code = -1
                    message = "网络异常"
                }
            })
    }

    override fun onCleared() {
        request?.dispose()
    }
}
