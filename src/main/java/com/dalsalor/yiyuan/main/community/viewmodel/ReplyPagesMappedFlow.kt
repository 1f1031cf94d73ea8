/*
 * Flow that turns each reply PagingData into CommunityBeanPaging items, attaching the view model's
 * manager state to every item.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReplyPagesMappedFlow(
    private val replyBeanPaging: Flow<PagingData<CommunityDetailReplyBean>>,
    private val model: CommunityDetailViewModel
) : Flow<PagingData<CommunityBeanPaging>> {
    override suspend fun collect(collector: FlowCollector<PagingData<CommunityBeanPaging>>) {
        replyBeanPaging.collect {
            // Read once for each emitted PagingData, so a manager change reaches the items only
            // when upstream emits again.
            val managerBean = model.managerState.value
            collector.emit(it.map { bean ->
                CommunityBeanPaging(replyBean = bean, managerBean = managerBean)
            })
        }
    }
}
