package com.syvonix.lib.applet.servicebridge.timer

import java.util.TimerTask

/*
 * 延迟/周期调度Task
 * @param taskId 任务id
 * @param kind 任务类型
 * @param delay 延迟时间
 * @param period 任务执行周期
 * @param action 任务操作
 */
class ScheduledTask(
    val taskId: Int,
    val kind: Int,
    val delay: Long,
    val period: Long,
    val action: (ScheduledTask) -> Unit
) : TimerTask() {

    /**
     * Passes itself to the action so the action can read its id or kind, or cancel itself.
     */
    override fun run() {
        action(this)
    }
}
