/*
 * Collects the flow and hands each emitted config to a fresh ObserveSignButtonStatusCollector,
 * suspending until the flow completes or the caller is cancelled.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean
import kotlinx.coroutines.flow.Flow

internal class ObserveSignButtonStatusFlowCollector(private val flow: Flow<CommunitySignConfigBean>, private val fragment: ChatCommunityFragment) {
    suspend fun run() {
        flow.collect {
            ObserveSignButtonStatusCollector(fragment).collect(it)
        }
    }
}
