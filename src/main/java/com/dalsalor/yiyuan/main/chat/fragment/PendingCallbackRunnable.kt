/*
 * Runs the fragment's detail listener, and does nothing when that listener is null.
 */
package com.dalsalor.yiyuan.main.chat.fragment

class PendingCallbackRunnable(private val fragment: ChatRoomFragment) : Runnable {
    
    override fun run() {
        ChatRoomFragment.getDetailListenerOf(fragment)?.onDetail()
    }

}
