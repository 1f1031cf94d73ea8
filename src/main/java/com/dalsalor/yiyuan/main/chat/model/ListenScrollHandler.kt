/*
 * Scrolls the list to a message, suspends until scrolling stops, then has the adapter highlight
 * that item.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.base.BaseExpandFun
import com.netease.nimlib.sdk.msg.model.IMMessage

class ListenScrollHandler(
    private val model: ChartReceiverModel,
    private val message: IMMessage
) {
    suspend operator fun invoke() {
        // The target is one past the message's index; an absent message gives indexOf -1, so the
        // target becomes 0.
        model.refreshLayout.smoothScrollToPosition(model.messages.indexOf(message) + 1)
        with(BaseExpandFun) { model.refreshLayout.waitViewScrollStop() }
        model.msgAdapter.shineItem(model.refreshLayout, model.messages.indexOf(message), 1)
    }
}
