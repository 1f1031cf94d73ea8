/*
 * Scrolls the message list to its last item. It then checks every 300 ms and scrolls again while
 * the list can still move down, so items that grow after layout still leave the list at the
 * bottom.
 */
package com.dalsalor.yiyuan.main.chat.model

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

internal suspend fun scrollToBottomCoroutine(linearLayoutManager: RecyclerView.LayoutManager, model: ChartReceiverModel) {
    // The cast throws if the layout manager is not a LinearLayoutManager.
    val linearLayout = linearLayoutManager as LinearLayoutManager
    linearLayout.scrollToPositionWithOffset(model.msgAdapter.itemCount - 1, Int.MIN_VALUE);
    delay(300L)
    // Keep scrolling until the list can no longer move down
    while (model.messageListView.canScrollVertically(1)) {
        linearLayoutManager.scrollToPosition(model.msgAdapter.itemCount - 1)
        delay(300L)
    }
}
