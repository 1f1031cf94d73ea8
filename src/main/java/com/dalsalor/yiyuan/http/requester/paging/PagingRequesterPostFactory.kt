/*
 * Supplies PagingRequestSource instances for POST list requests, reading the parameter map a
 * PagingRequester builds. A failed request becomes a failed model instead of an exception.
 */
package com.dalsalor.yiyuan.http.requester.paging

import androidx.paging.PagingSource
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import okhttp3.RequestBody

internal class PagingRequesterPostFactory<T : Any>(
    private val requester: PagingRequester,
    private val api: suspend (RequestBody) -> BaseDataModel<PageData<T>>,
) : () -> PagingSource<Int, T> {
    /**
     * Pager calls this for each new generation, so every load cycle gets a fresh source.
     */
    override fun invoke(): PagingSource<Int, T> = PagingRequestSource(requester.params) {
        runCatching {
            api(BasePresenter.setPostParams(requester.params))
        }.getOrElse {
            BaseDataModel.onFail()
        }
    }
}
