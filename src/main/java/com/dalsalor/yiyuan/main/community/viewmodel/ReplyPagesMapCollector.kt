/*
 * Adds separators to each PagingData, using ReplyPagingMerger on every pair of neighbouring items,
 * and then forwards the result downstream.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import kotlinx.coroutines.flow.FlowCollector

internal class ReplyPagesMapCollector<T>(private val collector: FlowCollector<PagingData<CommunityBeanPaging>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A new merger is made for every emission, so any state it holds never carries over from
        // one PagingData to the next.
        val merger = ReplyPagingMerger()
        val insertSeparators = (value as PagingData<CommunityBeanPaging>)
            .insertSeparators { before: CommunityBeanPaging?, after: CommunityBeanPaging? -> merger(before, after) }
        collector.emit(insertSeparators)
    }
}
