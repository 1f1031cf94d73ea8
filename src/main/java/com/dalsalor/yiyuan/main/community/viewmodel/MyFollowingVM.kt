/*
 * Shows the user's followed members as a paged list that can be filtered by nickname. Each call to
 * searchMembers cancels the previous search and builds a new Pager. Its PagingSource fetches pages
 * through BTApp's httpServerKt. The pages are pushed into memberList, and emptyState is updated as
 * results arrive. The tracking ids objId, circleId and communityId must be set before a search
 * with clickSearch true, because each successful load sends them with the search report.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.MembersFansBean
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.base.PageData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 我的关注
 */
class MyFollowingVM(application: Application): AndroidViewModel(application) {

    companion object {
        /**
         * Sent as the "type" request parameter on every page request.
         */
        const val TYPE_NONE = 0
    }

    /**统计用参数 */
    var objId: String? = null

    var circleId: String? = null

    var communityId: String? = null

    /**用户列表*/
    private val _memberList = MutableLiveData<PagingData<MembersFansBean>>()
    val memberList: LiveData<PagingData<MembersFansBean>> get() = _memberList

    /**搜索的结果是否为空*/
    private val _emptyState = MutableLiveData<Boolean>()
    val emptyState: LiveData<Boolean> get() = _emptyState

    /**
     * Holds the running search so the next call can cancel it, which also ends the previous
     * pager's cachedIn scope.
     */
    private var searchJob: Job? = null

    /**
     * 我的关注用户列表
     *
     */
    fun searchMembers(nickname: String?, clickSearch: Boolean) {
        // Cancelling first stops the old flow from writing stale pages into memberList after the
        // new search starts.
        searchJob?.cancel()
        // StackTracePrinter catches uncaught failures in this coroutine and only prints them, so
        // the exception does not reach the app's default handler.
        searchJob = viewModelScope.launch(StackTracePrinter(CoroutineExceptionHandler)) {
            // Clears the shown list at once, so old results are not displayed while the new search
            // loads its first page.
            _memberList.value = PagingData.empty()
            val flow = Pager(
                PagingConfig(pageSize = 12, initialLoadSize = 12),
            ) {
                object : PagingSource<Int, MembersFansBean>() {

                    /**
                     * Returning null makes every refresh restart from page 1 instead of the page
                     * the user had scrolled to.
                     */
                    override fun getRefreshKey(state: PagingState<Int, MembersFansBean>): Int? {
                        return null
                    }

                    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MembersFansBean> {
                        //当前的页数
                        val currentPage = params.key ?: 1
                        val map: ArrayMap<String, Any> = ArrayMap()
                        map["pageNo"] = currentPage
                        map["pageSize"] = params.loadSize
                        map["type"] = TYPE_NONE
                        if (nickname != null) {
                            map["nickname"] = nickname
                        }
                        //网络请求结果
                        var basePageModel: BasePageModel<MembersFansBean?>? = null
                        // Network exceptions are printed and swallowed here, leaving basePageModel
                        // null, so they end up in the generic error result below.
                        try {
                            val getParams = BasePresenter.buildGetParams(map)
                            basePageModel = BTApp.instances.httpServerKt.getMembersFans(getParams)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (basePageModel != null && basePageModel.code == 0) {
                            // This runs on every successful page load of a search started with
                            // clickSearch, reporting the total match count each time.
                            if (clickSearch) {
                                EventTracker.reportMentionUserSearchClick(
                                    communityId,
                                    objId,
                                    circleId,
                                    basePageModel.dataPage.totalCount
                                )
                            }
                            val pageData: PageData<MembersFansBean?> = basePageModel.dataPage
                            // This is true only for an unfiltered request with zero total results.
                            // A nickname search with no matches sets it to false.
                            _emptyState.value = (nickname.isNullOrEmpty() && pageData.totalCount == 0)
                            //当前页数 > 1时， 上一页数 = 当前页数 - 1
                            val prevKey = if (currentPage > 1) currentPage - 1 else null
                            // Example: page 1 of a non-final result gives keys (null, 2), and the
                            // last page gives nextKey null, which stops appending.
                            val nextKey = if (pageData.isLast().not()) currentPage + 1 else null
                            // Null entries from the server are dropped, so a page may hold fewer
                            // than loadSize items.
                            val result = pageData.getResult().filterNotNull()
                            return LoadResult.Page(result, prevKey, nextKey)
                        }
                        // Both a failed request and a nonzero code end here with an empty-message
                        // exception, which leaves the error cause unavailable to the UI.
                        return LoadResult.Error(Exception())
                    }
                }
            }
                .flow
                .cachedIn(this)
            // collectLatest drops work on an older PagingData when a newer one arrives, and
            // memberList always holds the latest.
            flow.collectLatest { value ->
                _memberList.value = value
            }
        }
    }

    /**
     * A context element registered under the key it receives. Passing CoroutineExceptionHandler's
     * companion key makes it act as the coroutine's exception handler.
     */
    class StackTracePrinter(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
