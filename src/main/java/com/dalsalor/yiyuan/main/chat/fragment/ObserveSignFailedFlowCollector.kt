/*
 * Collects the failure flow and shows one dialog per emitted bean through a fresh
 * ObserveSignFailedCollector, suspending until the flow ends.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import com.dalsalor.yiyuan.bean.community.CommunitySignFailedBean
import kotlinx.coroutines.flow.Flow

internal class ObserveSignFailedFlowCollector(private val flow: Flow<CommunitySignFailedBean>, private val fragment: ChatCommunityFragment) {
    suspend fun run() {
        flow.collect {
            ObserveSignFailedCollector(fragment).collect(it)
        }
    }
}
