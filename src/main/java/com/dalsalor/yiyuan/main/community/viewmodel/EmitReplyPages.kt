package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.http.requester.paging.PagingRequester
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Any?>.emitReplyPages(
    model: CommunityDetailViewModel,
    triple: Triple<Any?, Any?, Any?>
) {
    val fetcher = ReplyPagesFetcher(Triple(triple.first as String, triple.second as Int, triple.third as Int))
    // triple.first is the articleId and triple.second the orderType. triple.third is not used as a
    // request param here.
    val paging = PagingRequester().addParam(
        "articleId",
        triple.first as String
    ).addParam("orderType", triple.second as Int)
    // Each emitted PagingData is wrapped for the adapter and goes through ReplyPagesMap, so
    // separators are added before collectors see it.
    val source = paging.doGet(api = { params: Map<String, Any> -> fetcher(params) })
    emitAll(ReplyPagesMap(ReplyPagesMappedFlow(source, model)))
}
