/*
 * Adapts a page-numbered request to androidx Paging. Each load first writes pageNo and pageSize
 * into the shared parameter map, since the argument-less request can only see them there. Failures
 * and thrown exceptions become error results.
 */
package com.dalsalor.yiyuan.http.requester.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData

/**
 * 分页请求器
 *
 * @param request 请求类
 * @param requestParams 请求参数，不能包含分页的参数，因为请求器内部会加上
 * @param doWhenSuccess 当请求结果成功时立即处理，可以对数据进行一些预先处理，如去重等操作
 */
open class PagingRequestSource<T : Any>(
    private val requestParams: MutableMap<String, Any>,
    private val doWhenSuccess: ((pageData: PageData<T>) -> PageData<T>)? = null,
    private val request: suspend () -> BaseDataModel<PageData<T>>,
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            // A null key means the first load, which starts at page 1.
            requestParams["pageNo"] = params.key ?: 1 // 请求页下标
            requestParams["pageSize"] = params.loadSize // 每页结果数
            val base = request()
            if (base.isSuccess()) {
                val data = doWhenSuccess?.invoke(base.data) ?: base.data // 分页数据请求成功
                val page = data?.pageNo ?: 0
                // Missing data counts as the last page, which ends the list.
                val isLast = data?.isLast() ?: true

                val result = data?.getResult() ?: emptyList()

                // Keys come from the returned page number: for page 3 that is not last, the keys
                // are 2 and 4, and page 1 gets no previous key.
                LoadResult.Page(
                    result,
                    if (page > 1) page - 1 else null, // 上一页
                    if (!isLast) page + 1 else null // 下一页
                )
            } else {
                // 分页数据请求失败
                LoadResult.Error(PagingLoadError(base.code, base.message))
            }
        } catch (e: Throwable) {
            // 请求出现异常或错误
            LoadResult.Error(e)
        }
    }

    /**
     * Every refresh restarts at page 1 rather than near the current position.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int {
        return 1
    }

}
