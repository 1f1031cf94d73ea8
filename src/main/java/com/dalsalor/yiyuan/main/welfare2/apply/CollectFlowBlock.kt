/*
 * Collects the given state flow into an ApplyStateCollector built from the caller's scope and the
 * activity, suspending while collection runs.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectFlowBlock(private val activity: WelfareApplyActivity,private val flow:Flow<ApplyState>) {

  suspend operator fun invoke(scope: CoroutineScope) {
    flow.collect(ApplyStateCollector(scope, activity))
  }

}
