/*
 * A success callback for a game search that clears the "search/searchgame" subscription slot. It
 * then posts the result to gameSearchResult, together with the page number and key pair given at
 * construction.
 */
package com.dalsalor.yiyuan.main.search.viewmodel

import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.search.SearchBean
import kotlin.Pair
import kotlin.Triple

private class SearchOnNext(
    private val viewModel: SearchViewModel,
    private val pageNo: Int,
    private val gamenameKey: Pair<String, Int>
) : (BasePageModel<SearchBean>) -> Unit {
    override fun invoke(result: BasePageModel<SearchBean>) {
        // This clears a different key from the "search/searchgamenew" key that searchNewGame uses.
        viewModel.subscriptions()["search/searchgame"] = null
        viewModel.gameSearchResult.postValue(Triple(result, pageNo, gamenameKey))
    }
}
