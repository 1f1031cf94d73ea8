package com.dalsalor.yiyuan.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.manager.NimManager

/**
 * Counts down the stay in a chat room: once the given time has passed while the room is shown, the
 * stay is reported for the current room. Leaving the room pauses it; coming back starts it again
 * with the time that is left.
 */
class RoomStayTimer private constructor() {

    companion object {
        private val lazyInstance by lazy { RoomStayTimer() }

        @JvmStatic
        fun getInstance(): RoomStayTimer = lazyInstance
    }

    private val handler = Handler(Looper.getMainLooper())

    private var remaining = 0L

    private var stayed = 0L

    private var startedAt = 0L

    private var counting = false

    private val reportTask = Runnable {
        counting = false
        val manager = NimManager.getInstance()
        GGSMD.reportCircleStayTime(manager.roomId, manager.roomName, ((stayed + remaining) / 1000).toString())
        stayed = 0L
    }

    /**
     * @param delayMs time left until the stay is reported
     * @param start start counting down from delayMs
     * @param pause stop counting; nothing is reported until the next start
     */
    fun update(delayMs: Long, start: Boolean, pause: Boolean) {
        handler.removeCallbacks(reportTask)
        if (counting) {
            stayed += SystemClock.elapsedRealtime() - startedAt
            counting = false
        }
        if (pause || !start) return
        remaining = maxOf(0L, delayMs)
        startedAt = SystemClock.elapsedRealtime()
        counting = true
        handler.postDelayed(reportTask, remaining)
    }
}
