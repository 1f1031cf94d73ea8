package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.http.requester.paging.PagingRequester
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Any?>.emitReplyPages(
    model: CommunityDetailViewModel,
    triple: Triple<Any?, Any?, Any?>
) {
    val blocks = replyPagesBlock(triple)
    // triple.first is the articleId and triple.second the orderType. triple.third is not used as a
    // request param here.
    val paging = PagingRequester().addParam(
        "articleId",
        triple.first
    ).addParam("orderType", triple.second)
    // Each emitted PagingData goes through asReplyMap, so separators are added before collectors
    // see it.
    val source = paging.pagingFlow(block = blocks)
    emitAll(source.asReplyMap(model))
}
