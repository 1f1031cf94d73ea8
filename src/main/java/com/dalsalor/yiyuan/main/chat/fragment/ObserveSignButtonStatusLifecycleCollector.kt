/*
 * Ties the button-status flow to the owner's lifecycle. run passes the given state to
 * yyRepeatOnLifecycle, whose block runs ObserveSignButtonStatusFlowCollector over the flow for the
 * fragment.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * 观察社群签到按钮状态
 */
internal class ObserveSignButtonStatusLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<CommunitySignConfigBean>,
    private val fragment: ChatCommunityFragment
) {
    suspend fun run() {
        // Each run of this block builds a new flow collector over the same flow and fragment.
        owner.lifecycle.yyRepeatOnLifecycle(state) {
            ObserveSignButtonStatusFlowCollector(flow, fragment).run()
        }
    }
}
