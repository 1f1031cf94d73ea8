/*
 * Loads posts from followed users or communities, page by page, and publishes them through
 * LiveData. Each call to getFollowedCommunityPageData cancels the previous collector, clears the
 * list and builds a new Pager. The Pager's PagingSource sends the page number, page size and both
 * follow ids to the HTTP service. It turns each successful response into page keys and also
 * updates the empty flag. Exceptions that escape the coroutine are only printed, through
 * StackTraceExceptionHandler.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 获取指定用户或社区下关注帖子的分页数据
 */
class SpecificFollowedObjPostVm(application: Application) : AndroidViewModel(application) {

    /**
     * Receives PagingData.empty() first on every call, then each PagingData that the current Pager
     * emits.
     */
    val pagingLiveData = MutableLiveData<PagingData<ArticleInfoBean>>()
    /**
     * Set to true when the server reports a totalCount of 0; it is rewritten on every successful
     * page load.
     */
    val emptyLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the running collector so that the next call can cancel it before starting a new Pager.
     */
    private var pageJob: Job? = null

    /**
     * 获取页面关注的所有帖子的分页数据
     */
    fun getFollowedCommunityPageData(focusUserId: Int?, focusCommunityId: Int?) {
        // Each call replaces the previous collector; collectLatest keeps only the newest PagingData
        // from this Pager for the LiveData.
        pageJob?.cancel()
        // Passing CoroutineExceptionHandler as the key makes this element act as the coroutine's
        // exception handler, so uncaught failures are printed.
        pageJob = viewModelScope.launch(StackTraceExceptionHandler(CoroutineExceptionHandler)) {
            // Clears the list before the new Pager's first page arrives, so results for the old
            // ids are not shown.
            pagingLiveData.value = PagingData.empty()
            Pager(
                PagingConfig(20, initialLoadSize = 20),
                pagingSourceFactory = {
                    object : PagingSource<Int, ArticleInfoBean>() {
                        /**
                         * Returning null makes a refresh load with a null key, which load treats
                         * as page 1.
                         */
                        override fun getRefreshKey(state: PagingState<Int, ArticleInfoBean>): Int? =
                            null

                        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArticleInfoBean> {
                            // Pages start at 1; with a page size of 20 and an initial load size of
                            // 20, every request asks for 20 items.
                            val page = params.key ?: 1
                            val pageSize = params.loadSize
                            val paramsMap = arrayMapOf<String, Any?>(
                                "pageNo" to page,
                                "pageSize" to pageSize,
                                "focusUserId" to focusUserId,
                                "focusCommunityId" to focusCommunityId,
                            )
                            // A thrown call becomes null, which falls into the error branch below.
                            val response = try {
                                BTApp.getInstances().httpServerKt.getMyFocusComments(
                                    BasePresenter.buildGetParams(
                                        paramsMap
                                    )
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }

                            if (response?.code == 0) {
                                response.dataPage.apply {
                                    emptyLiveData.value = totalCount == 0
                                    // For example, page 1 gives prevKey null and nextKey 2; page 3
                                    // gives 2 and 4, or null for the next key when isLast() is
                                    // true.
                                    val prevKey = if (page > 1) page - 1 else null
                                    val nextKey = if (!isLast()) page + 1 else null
                                    return LoadResult.Page(
                                        getResult().filterNotNull(),
                                        prevKey,
                                        nextKey
                                    )
                                }
                            } else {
                                // Reached for a null response or any non-zero code; the exception
                                // carries no message.
                                return LoadResult.Error(Exception())
                            }
                        }
                    }
                }
            ).flow
                .cachedIn(this)
                .collectLatest {
                    // collectLatest drops the work for an older emission when a newer one arrives.
                    // Because cachedIn uses this coroutine's scope, cancelling pageJob also
                    // discards the cached pages.
                    pagingLiveData.value = it
                }
        }
    }


    /**
     * 针对协程函数内抛出的异常的通用异常处理：打印异常堆栈
     */
    private class StackTraceExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        /**
         * Only prints the stack trace; it does not retry or update either LiveData.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    companion object

}
