/*
 * All requests go into one CompositeDisposable, so page loads and the user-type request can run
 * side by side. All of them are cancelled in onCleared. Results are posted to LiveData for the
 * page to observe. Errors are also reported through the optional ErrorMessageHandler, which may be
 * null.
 */
package com.dalsalor.yiyuan.main.category.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.category.UserTypeBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * One category's game list (a tag, or the choice / new lists by list type), page by page, and the
 * user's type that the choice list reports.
 */
class ClassSubListViewModel : ViewModel() {

    /**
     * Gets every page answer, including failed ones with their message. After a transport error it
     * gets null, so observers must accept null.
     */
    val data = MutableLiveData<BaseDataModel<PageData<CategoryGameBean>>>()

    val userTypeLiveData = MutableLiveData<UserTypeBean>()

    private val requests = CompositeDisposable()

    /**
     * categoryId goes to the server as tagId; pages are always 20 items.
     */
    fun getGameList(categoryId: Int, listType: Int, sortType: Int, pageNo: Int, onError: ErrorMessageHandler<String>?) {
        val params = hashMapOf<String, Any>(
            "tagId" to categoryId,
            "type" to listType,
            "sortType" to sortType,
            "pageNo" to pageNo,
            "pageSize" to 20
        )
        requests.add(
            BTApp.getInstances().httpServer.getTagGameList(BasePresenter.buildGetParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A failed answer shows its message and is still posted, so observers also see
                    // it.
                    if (it.isFail) onError?.showErrorMsg(it.message)
                    data.value = it
                }, {
                    onError?.showErrorMsg("网络异常")
                    // Null tells observers the request itself failed.
                    data.value = null
                })
        )
    }

    fun getUserType(onError: ErrorMessageHandler<String>?) {
        requests.add(
            BTApp.getInstances().httpServer.fetchPersonType(BasePresenter.buildGetParams(HashMap<String, Any>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userTypeLiveData.value = it }, { onError?.showErrorMsg("网络异常") })
        )
    }

    override fun onCleared() {
        // Disposes every request still running, so no answer posts to LiveData after the ViewModel
        // is cleared.
        requests.clear()
    }
}
