/*
 * Wraps a reply paging flow so that each PagingData it emits passes through
 * ReplyPagesMapCollector, which adds separators before the downstream collector gets it.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.paging.PagingData
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReplyPagesMap(private val source: Flow<PagingData<CommunityBeanPaging>>) :
    Flow<PagingData<CommunityBeanPaging>> {

    override suspend fun collect(collector: FlowCollector<PagingData<CommunityBeanPaging>>) {
        // Nothing is shared between calls; every collect call starts its own collection of source.
        source.collect(ReplyPagesMapCollector(collector))
    }
}
