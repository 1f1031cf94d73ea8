/*
 * Event record that the queue passes to its own handler; data-class equality compares all five
 * fields.
 */
package com.syvonix.lib.applet.main.events2

data class FinAppletApiEvent constructor(
    val name: String,
    val key: String,
    val isKeyEvent: Boolean,
    val isDiscardedWhenBusy: Boolean,
    val handler: EventHandler
) {

    /**
     * 处理事件
     */
    fun handle() = handler.handle(this)
}
