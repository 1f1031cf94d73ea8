/*
 * Waits for the message list's adapter and pauses half a second. Then, on the main thread, it has
 * the MessageAdapter refresh request details for the room and report visible messages.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.utils.extension.ViewEx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ChatRoomFragment.refreshRoomItems() {
    // Suspends until the message list has an adapter attached
    val adapter = mBinding.messageListView.adapter ?: ViewEx.waitForAdapter(mBinding.messageListView)
    delay(500)
    // Adapter calls touch views, so they run on Main whatever the caller's dispatcher.
    withContext(Dispatchers.Main) {
        (adapter as MessageAdapter).refreshRequestDetail(
            ChatRoomFragment.getJumpBeanOf(this@refreshRoomItems)?.roomId,
            mBinding.messageListView,
            listOf(11, 12)
        )
        adapter.reportVisibleMessages()
    }
}
