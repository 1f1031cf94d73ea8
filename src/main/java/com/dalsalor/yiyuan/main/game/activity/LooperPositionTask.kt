/*
 * Suspends for two seconds, then on the main dispatcher restarts the looping tip image and raises
 * the activity's download count shown in that tip.
 */
package com.dalsalor.yiyuan.main.game.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LooperPositionTask(private val activity: GameInfoActivity) {

    suspend fun execute() {
        delay(2000)

        withContext(Dispatchers.Main) {
            activity.mBinding.includeLooperDownTips.looperTipsItem.looperImage.startLoop()

            // Adds 1 to 3, for example 0.7 times 3 gives 2.1, which truncates to 2, giving 3.
            activity.downloadTotal += Math.random().times(3).toInt() + 1

            activity.mBinding.includeLooperDownTips.looperTipsItem.loginCountText.text = "x" + activity.downloadTotal
        }
    }
}
