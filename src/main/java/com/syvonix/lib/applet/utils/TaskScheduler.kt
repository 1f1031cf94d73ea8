package com.syvonix.lib.applet.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** Runs a task repeatedly on a schedule. */
object TaskScheduler {
    /**
     * Runs [loop] after [initialDelay] ms and then every [delay] ms, with the run number and the
     * executor (shut it down to stop). With [count] above 0 it stops after that many runs and then
     * calls [success]. [isMainThread] runs both on the main thread.
     */
    @JvmStatic
    fun schedule(
        loop: (Int, ScheduledExecutorService) -> Unit,
        success: () -> Unit,
        initialDelay: Long,
        count: Int,
        delay: Long,
        isMainThread: Boolean
    ): ScheduledExecutorService {
        val executor = Executors.newSingleThreadScheduledExecutor()
        val main = Handler(Looper.getMainLooper())
        var runs = 0
        fun run(block: () -> Unit) = if (isMainThread) main.post(block) else block()
        executor.scheduleWithFixedDelay({
            runs++
            val n = runs
            run { loop(n, executor) }
            if (count in 1..n) {
                executor.shutdown()
                run(success)
            }
        }, initialDelay, delay, TimeUnit.MILLISECONDS)
        return executor
    }
}
