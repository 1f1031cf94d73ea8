/*
 * Serializes applet API events so that one runs at a time. addEvent filters by allowed name and
 * places the event, and handleEvents pops the head into currentEvent and calls its handler. A
 * HANDLE_NEXT_EVENT result clears currentEvent and recurses to the next event. WAIT_FOR_SIGNAL
 * leaves it set until cancelByKey receives the matching key.
 */
package com.syvonix.lib.applet.main.events2

import android.os.Looper
import com.syvonix.lib.applet.modules.log.FLog
import java.util.LinkedList

class EventQueueManager {

    companion object {
        private const val TAG = "EventQueueManager"
    }

    private val events: LinkedList<FinAppletApiEvent> by lazy {
        LinkedList<FinAppletApiEvent>()
    }

    /**
     * Non-null while an event is being handled or waiting for its signal, and it stops
     * handleEvents from starting another.
     */
    private var currentEvent: FinAppletApiEvent? = null
    /**
     * 为 true 时，队列为空时新加入的普通事件会立即触发处理
     */
    private var keyEventPending = false

    fun postEvent(event: FinAppletApiEvent, callback: ((Boolean) -> Unit)?) {
        addEvent(event, callback)
    }

    /**
     * 根据key, 取消 [EventHandler.HandleResult.WAIT_FOR_SIGNAL] 状态，并继续处理下一个事件
     */
    fun cancelByKey(key: String) {
        // A key that does not match the current event, or no current event at all, is ignored.
        if (currentEvent?.key == key) {
            handleNextEvent()
        }
    }

    private fun isEventAllowed(event: FinAppletApiEvent): Boolean {
        val name = event.name
        return name.isNotBlank() && finAppletApiEventTypes.contains(name)
    }

    private fun handleEvents() {
        isMainThread()
        if (events.isEmpty()) {
            FLog.d(TAG, "handleEvents queue is empty")
            return
        }
        if (currentEvent != null) {
            FLog.d(TAG, "handleEvents handlingEvent is $currentEvent")
            return
        }
        currentEvent = events.removeFirst()
        FLog.d(TAG, "handleEvents ${currentEvent?.name}")
        val result = currentEvent?.handle()
            ?: EventHandler.HandleResult.HANDLE_NEXT_EVENT
        FLog.d(TAG, "handleEvents handle result $result")
        if (result == EventHandler.HandleResult.HANDLE_NEXT_EVENT) {
            handleNextEvent()
        }
    }

    fun addEvent(event: FinAppletApiEvent, callback: ((Boolean) -> Unit)?) {
        FLog.d(TAG, "addEvent $event")
        if (!isEventAllowed(event)) {
            callback?.invoke(false)
            return
        }
        isMainThread()

        if (event.isKeyEvent) {
            // Key events jump to the front, e.g. queue [A] plus key K gives [K, A]; K starts at
            // once only when nothing is current.
            events.addFirst(event)
            keyEventPending = true
            handleEvents()
        } else {
            if (events.isEmpty()) {
                // Busy-discardable events are dropped with callback(true); rejected names get
                // false, and enqueued events get no callback.
                if (event.isDiscardedWhenBusy && currentEvent != null) {
                    // 当前状态正在处理暂时无法入列
                    callback?.invoke(true)
                } else {
                    events.addLast(event)
                    // Otherwise the event waits for a later key event or a handler completion to
                    // start processing.
                    if (keyEventPending) {
                        handleEvents()
                    }
                }
            } else {
                if (event.isDiscardedWhenBusy) {
                    // 当前状态正在处理暂时无法入列
                    callback?.invoke(true)
                } else {
                    events.addLast(event)
                }
            }
        }
    }

    fun isMainThread(): Boolean {
        return Thread.currentThread() == Looper.getMainLooper().thread
    }

    private fun handleNextEvent() {
        currentEvent = null
        handleEvents()
    }

}
