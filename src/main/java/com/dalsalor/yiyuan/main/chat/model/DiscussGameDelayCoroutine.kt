/*
 * Waits 300 ms, then resets the panel switch helper's state.
 */
package com.dalsalor.yiyuan.main.chat.model

import kotlinx.coroutines.delay

internal suspend fun ChartInputModel.discussGameDelay() {
    delay(300)
    panelSwitchHelper.resetState()
}
