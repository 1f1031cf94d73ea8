/*
 * An error callback for a game search that posts a failed page model to gameSearchResult. It
 * carries the same page number and key pair the request was built with, so the Triple has the same
 * shape as on success.
 */
package com.dalsalor.yiyuan.main.search.viewmodel

import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.search.SearchBean
import kotlin.Pair
import kotlin.Triple

private class SearchOnError(
    private val viewModel: SearchViewModel,
    private val pageNo: Int,
    private val gamenameKey: Pair<String, Int>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The Throwable is not read; every failure posts the same fixed message.
        val basePageModel = BasePageModel<SearchBean>().onFail("输入内容有误")
        viewModel.gameSearchResult.postValue(Triple(basePageModel, pageNo, gamenameKey))
    }
}
