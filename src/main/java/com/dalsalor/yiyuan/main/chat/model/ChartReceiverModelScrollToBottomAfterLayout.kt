package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.base.BaseExpandFun

/**
 * Suspends until the message list has been laid out, then scrolls to the bottom.
 */
suspend fun ChartReceiverModel.scrollToBottomAfterLayout() {
    with(BaseExpandFun) { messageListView.waitViewLayoutInflate() }
    scrollToBottom(true)
}
