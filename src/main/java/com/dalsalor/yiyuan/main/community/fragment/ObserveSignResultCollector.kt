/*
 * Collects a flow into a SignResultCollector tied to the calling scope and fragment, suspending
 * until the flow completes or is cancelled.
 */
package com.dalsalor.yiyuan.main.community.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class ObserveSignResultCollector internal constructor(
    private val flow: Flow<*>,
    private val fragment: CommunityForumFragment,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Each invoke builds a fresh collector for the given scope.
        flow.collect(SignResultCollector(scope, fragment))
    }
}
