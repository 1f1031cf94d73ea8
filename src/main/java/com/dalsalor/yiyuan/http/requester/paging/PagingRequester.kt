/*
 * Builds a Paging 3 flow for GET list requests. Callers fill a parameter map through chained
 * addParam calls. doGet then hands that map and the caller's api lambda to a PagingRequestSource
 * factory. The map is passed by reference, so parameters set after doGet are seen by sources
 * created later.
 */
package com.dalsalor.yiyuan.http.requester.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import kotlinx.coroutines.flow.Flow

class PagingRequester {
    internal val params: HashMap<String, Any> = HashMap()

    private var pageSize: Int = 20

    fun addParam(key: String, value: Any): PagingRequester {
        params[key] = value
        return this
    }

    fun <T : Any> doGet(
        doWhenSuccess: ((PageData<T>) -> PageData<T>)? = null,
        api: suspend (Map<String, Any>) -> BaseDataModel<PageData<T>>,
    ): Flow<PagingData<T>> {
        // The initial load matches the page size, so the first request asks for 20 items instead
        // of the library default of three pages.
        val pagingConfig = PagingConfig(
            pageSize = pageSize,
            initialLoadSize = pageSize
        )
        return Pager(
            pagingConfig,
            pagingSourceFactory = {
                PagingRequestSource(params, doWhenSuccess) {
                    // Any failure of the request is reported as a failed model instead of being thrown
                    runCatching {
                        api.invoke(BasePresenter.setGetParams(params))
                    }.getOrElse {
                        BaseDataModel.onFail()
                    }
                }
            },
        ).flow
    }
}
