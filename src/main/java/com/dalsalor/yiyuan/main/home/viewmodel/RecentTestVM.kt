/*
 * Pages game entries from the open-test category request into a Paging flow, with a date header
 * string placed before the first entry of each new date. fetchRecentTests turns the Rx request
 * into a suspend call. Each load fetches one page and works out its keys. It reports whether page
 * 1 was empty through emptyStateLiveData, then inserts the headers. The flow is cached in
 * viewModelScope so collectors share loaded pages.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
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
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException

class RecentTestVM(application: Application) : AndroidViewModel(application) {

    companion object

    /**
     * Written only while loading page 1: true when that page returned no items.
     */
    private val emptyState = MutableLiveData<Boolean>()
    val emptyStateLiveData: LiveData<Boolean>
        get() = emptyState

    private suspend fun fetchRecentTests(page: Int, loadSize: Int): PageData<CategoryGameBean>? {
        // Resumes with the unwrapped page data or with the request's error, on the main thread
        // because of observeOn.
        return suspendCancellableCoroutine<PageData<CategoryGameBean>?> { continuation ->
            val params = hashMapOf<String, Any>()
            params["pageSize"] = loadSize
            params["pageNo"] = page
            val disposable = BTApp.getInstances().httpServer
                .fetchCategoryOpenTestGame(BasePresenter.buildGetParams(params))
                .compose(RxUtils.transformDataModel<PageData<CategoryGameBean>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    continuation.resume(data)
                }, { e ->
                    continuation.resumeWithException(e)
                    e.printStackTrace()
                })
            // Disposing the subscription stops the request when Paging cancels a load.
            continuation.invokeOnCancellation {
                disposable.dispose()
            }
        }
    }

    fun createPagingFlow(): Flow<PagingData<Any>> {
        // Shared by every PagingSource the factory creates, so it survives refreshes; a refresh
        // that starts again at page 1 ignores the date left by the last load.
        var lastShowDate: String? = null
        return Pager(
            PagingConfig(pageSize = 12, initialLoadSize = 12),
            pagingSourceFactory = {
                object : PagingSource<Int, Any>() {
                    /**
                     * Returning null means every refresh loads again from page 1.
                     */
                    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

                    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
                        // A null key means the initial load or a refresh.
                        val page = params.key ?: 1

                        val data = try {
                            fetchRecentTests(page, params.loadSize)
                        } catch (e: Exception) {
                            // Rethrowing keeps coroutine cancellation working instead of turning
                            // it into a LoadResult.Error.
                            if (e is CancellationException) throw e
                            return LoadResult.Error(e)
                        }
                        val items = data?.getResult() ?: emptyList()

                        val prevKey = if (page > 1) page - 1 else null
                        // Only an empty page ends appending, so a short but non-empty last page
                        // leads to one more request that comes back empty.
                        val nextKey = if (items.isNotEmpty()) page + 1 else null

                        if (page == 1) {
                            // The load runs off the main thread, and LiveData.value must be set on
                            // it.
                            withContext(Dispatchers.Main) {
                                emptyState.value = items.isEmpty()
                            }
                        }

                        // Insert a date header before the first item of each new date
                        val result: MutableList<Any> = items.toMutableList()
                        val curDisplayDates = mutableListOf<String>()
                        items.forEachIndexed { index, bean ->
                            val preDate = curDisplayDates.lastOrNull() ?: if (page == 1) null else lastShowDate
                            if (bean.dateStr != preDate) {
                                // The index is shifted by the headers already inserted. For dates
                                // A, A, B: A goes in at 0, then B at 2 + 1 = 3, giving [A, i0, i1,
                                // B, i2].
                                result.add(index + curDisplayDates.size, bean.dateStr)
                                curDisplayDates.add(bean.dateStr)
                            }
                        }
                        // Keeps the previous date when this page added no header: it was empty, or
                        // all its entries shared the carried-over date.
                        lastShowDate = curDisplayDates.lastOrNull() ?: lastShowDate
                        return LoadResult.Page(
                            data = result,
                            prevKey = prevKey,
                            nextKey = nextKey
                        )
                    }
                }
            }
        ).flow.cachedIn(viewModelScope)
    }
}
