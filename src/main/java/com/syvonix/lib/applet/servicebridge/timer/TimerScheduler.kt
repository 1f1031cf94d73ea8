/*
 * Keeps ScheduledTasks by taskId in a SparseArray and runs them on one lazily created
 * java.util.Timer, either once or at a fixed rate. All tasks share that timer's single thread.
 * cancelAll cancels the timer itself.
 */
package com.syvonix.lib.applet.servicebridge.timer

import android.util.SparseArray
import java.util.Timer

class TimerScheduler {

    private val timer: Timer by lazy { Timer() }
    private val timerTasks: SparseArray<ScheduledTask> by lazy { SparseArray<ScheduledTask>() }

    fun cancelAll() {
        timer.cancel()
        timerTasks.clear()
    }

    fun cancelTask(timerId: Int) {
        timerTasks[timerId]?.cancel()

        timerTasks.remove(timerId)
    }

    fun scheduleOnce(timerTask: ScheduledTask) {
        // The task is stored before scheduling so that cancelTask can find it by id.
        timerTasks.put(timerTask.taskId, timerTask)
        try {
            timer.schedule(timerTask, timerTask.delay)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun schedulePeriodic(timerTask: ScheduledTask) {
        timerTasks.put(timerTask.taskId, timerTask)
        try {
            // Fixed rate: a delay of 100 and a period of 1000 run at 100, 1100 and 2100 ms, even
            // after a late run.
            timer.scheduleAtFixedRate(timerTask, timerTask.delay, timerTask.period)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
