/*
 * Sends a try-play heartbeat for one game on a timer while the user is logged in, and posts one
 * event when the server reports three minutes or less left. The shared instance owns one Timer:
 * start schedules it, stop cancels it, and the started flag blocks a second timer until stop runs.
 */
package com.dalsalor.yiyuan.main.cloudGame

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayHeartBeatData
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.LogUtils
import java.util.Timer
import java.util.TimerTask
import org.simple.eventbus.EventBus

class CloudHeartBeatManager private constructor() {
    private var started  = false

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    companion object {
        @Volatile
        private var instance: CloudHeartBeatManager? = null

        fun getInstance(): CloudHeartBeatManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = CloudHeartBeatManager()
                    }
                }
            }
            return instance!!
        }
    }

    private var gameId = 0
    private var reminded = false

    @SuppressLint("CheckResult")
    private fun postHeartBeatRequest() {
        val service = BTApp.getInstances().httpServer
        service.suQiTryPlayHeartBeat(BasePresenter.buildPostBody(hashMapOf<String, Any>("gameId" to gameId)))
            .subscribe({ baseDataModel: BaseDataModel<TryPlayHeartBeatData> ->
                // 剩余时长不足 3 分钟时只提醒一次
                if (baseDataModel.data.userLessTime <= 3 * 60 && !reminded) {
                    EventBus.getDefault().post(0, "cloud_game_remaining_3_min")
                    reminded = true
                }
            }, {
                LogUtils.logError("postHeartBeatRequest", it.message)
            })
    }

    /**
     * gameId and reminded change even when logged out or already running, so a running timer sends
     * the new gameId on its next tick.
     */
    fun start(interval: Int, gameId: Int?) {
        reminded = false

        if (gameId != null) {
            this.gameId = gameId
        }

        if (!AccountUtils.isLoggedIn()) {
            return
        }

        if (!started && interval > 0) {
            timer = Timer()
            val task = object : TimerTask() {
                override fun run() {
                    postHeartBeatRequest()
                }
            }
            timerTask = task
            // The interval is in seconds, so 30 gives a first beat after 30000 ms and then one
            // every 30000 ms.
            timer?.schedule(task, interval.toLong() * 1000, interval.toLong() * 1000)
            started = true
        }
    }

    fun stop() {
        reminded = false

        started = false
        timerTask?.cancel()
        timer?.cancel()
        // A cancelled Timer cannot be rescheduled, so start must build a new one.
        timer = null
        timerTask = null
    }
}
