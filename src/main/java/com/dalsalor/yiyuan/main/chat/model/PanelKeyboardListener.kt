/*
 * Refreshes the receiver state only when the keyboard callback's flag is true.
 */
package com.dalsalor.yiyuan.main.chat.model

internal class PanelKeyboardListener(private val model: ChartInputModel) : (Boolean, Int) -> Unit {
    override fun invoke(p1: Boolean, p2: Int) {
        if (p1) model.refreshReceiverState()
    }
}
