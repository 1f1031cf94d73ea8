/*
 * Restarts collection of the apply state flow through repeatWhenState on the owner's lifecycle,
 * using the activity and STARTED unless other values are given.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.repeatWhenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RepeatWhenStartedBlock(
  private val activity: WelfareApplyActivity,
  private val flow: Flow<ApplyState>,
  private val owner: LifecycleOwner = activity,
  private val minActiveState: Lifecycle.State = Lifecycle.State.STARTED
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // The `this` here is the scope that repeatWhenState gives its block, so each run's
    // CollectFlowBlock collects within that scope.
    owner.lifecycle.repeatWhenState(minActiveState) { CollectFlowBlock(activity, flow)(this) }
  }
}
