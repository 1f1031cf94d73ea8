package com.syvonix.lib.applet.main.events2

/**
 * Implementations must return WAIT_FOR_SIGNAL only if something will later call cancelByKey with
 * this event's key, or the queue stalls.
 */
interface EventHandler {

    /**
     * 处理事件
     *
     * @param event 待处理的事件
     * @return 返回事件的处理结果
     */
    fun handle(event: FinAppletApiEvent): HandleResult

    /**
     * 事件处理结果
     *
     * @see [HANDLE_NEXT_EVENT] 处理下一个事件
     * @see [WAIT_FOR_SIGNAL] 等待 [EventQueueManager.cancelByKey] 信号，然后继续处理下一个事件
     */
    enum class HandleResult {
        HANDLE_NEXT_EVENT, WAIT_FOR_SIGNAL
    }
}
