/*
 * Sends a heartbeat to the server at once and then every five minutes on a Timer thread, but only
 * if a user is logged in at start. start builds a new Timer and task unless one is already
 * scheduled, and stop clears the flag and cancels both. Each request reports processState 1 when
 * the app's resumeStatus is true and 2 otherwise, and failures are only logged.
 */
package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.LogUtils
import java.util.Timer
import java.util.TimerTask

object AppHeartBeatManager {

    private var timerTask: TimerTask? = null
    /**
     * Keeps start from scheduling a second timer; stop resets it so the next start creates a new
     * Timer, since a cancelled Timer can't be scheduled again.
     */
    private var scheduled: Boolean = false
    private var timer: Timer? = null

    private class HeartBeatTask : TimerTask() {

        override fun run() {
            postHeartBeatRequest()
        }
    }

    fun start() {
        // When not logged in, scheduled stays false, so a later call can still start the timer.
        if (!AccountUtils.isLoggedIn()) {
            return
        }
        //检查是否开启任务
        if (scheduled) {
            return
        }
        timer = Timer()
        timerTask = HeartBeatTask()
        // A delay of 0 sends the first heartbeat immediately; the period is 5 * 60 * 1000 = 300000
        // ms.
        timer?.schedule(timerTask, 0, (5 * 60 * 1000).toLong())
        scheduled = true
    }


    fun stop() {
        scheduled = false
        timerTask?.cancel()
        timer?.cancel()
    }

    @SuppressLint("CheckResult")
    private fun postHeartBeatRequest() {

        // Read on the timer thread; a null value counts as 2.
        val processState = if (BTApp.getInstances().resumeStatus.value == true) 1 else 2
        val body = BasePresenter.buildPostBody(mapOf(
            "processState" to processState
        ))

        BTApp.getInstances().httpServer
                .postHeartBeat(body)
                .subscribe({
                    //do nothing
                }, {
                    LogUtils.logError(
                        "postHeartBeatRequest",
                        it.message
                    )                })

    }

}
