/*
 * Binds the sign-failure flow to the owner's lifecycle. run hands the given state to
 * yyRepeatOnLifecycle, whose block runs ObserveSignFailedFlowCollector over the flow.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.community.CommunitySignFailedBean
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class ObserveSignFailedLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<CommunitySignFailedBean>,
    private val fragment: ChatCommunityFragment
) {
    suspend fun run() {
        // A new flow collector is built each time this block runs.
        owner.lifecycle.yyRepeatOnLifecycle(state) {
            ObserveSignFailedFlowCollector(flow, fragment).run()
        }
    }
}
