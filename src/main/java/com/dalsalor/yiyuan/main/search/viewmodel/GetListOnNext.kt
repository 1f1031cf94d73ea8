/*
 * A success callback for a paged search list that hands a non-empty result to SearchViewModel's
 * hotGames LiveData. It wraps the result as a single titled group flagged true. The
 * "search/hotgame" subscription slot is cleared on every call, even when nothing is posted.
 */
package com.dalsalor.yiyuan.main.search.viewmodel

import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.bean.search.SearchHotGameBean
import kotlin.Pair

private class GetListOnNext(private val model: SearchViewModel) : (PageData<SearchBean>) -> Unit {
    override fun invoke(baseModel: PageData<SearchBean>) {
        // The request has finished, so its slot in the shared map no longer holds a live
        // disposable.
        model.subscriptions()["search/hotgame"] = null
        // An empty result posts nothing, so observers of hotGames keep whatever value they last
        // had.
        baseModel.getResult().takeIf {
            it.isNotEmpty()
        }?.let {
            // The true flag marks this source; loadSearchHotGame posts its lists with false.
            model.hotGames.postValue(
                    Pair(
                            true, listOf(
                            SearchHotGameBean(
                                    name = "热门搜索",
                                    gameList = it
                            )
                    )
                    )
            )
        }
    }
}
