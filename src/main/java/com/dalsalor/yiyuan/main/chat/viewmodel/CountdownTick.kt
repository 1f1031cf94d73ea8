/*
 * Counts down in one-second steps, writing the seconds left into roomTid and resetting the room
 * state at the end.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import android.os.CountDownTimer

internal class CountdownTick(
    millisInFuture: Long,
    private val viewModel: ChartRoomViewModel
) : CountDownTimer(millisInFuture, 1000L) {

    private var remainingSeconds = millisInFuture / 1000

    override fun onFinish() {
        viewModel.resetRoomState()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Post-decrement shows the count, then lowers it: from 5000 ms it shows "5s", then "4s".
        viewModel.roomTid.set("${remainingSeconds--}s")
    }
}
