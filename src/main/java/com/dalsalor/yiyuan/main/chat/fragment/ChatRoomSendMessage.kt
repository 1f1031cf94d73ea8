/*
 * Resends this message and routes the outcome to the chat room fragment.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.msg.model.IMMessage

internal suspend fun IMMessage.resendAndSetCallback(chatRoomFragment: ChatRoomFragment) {
    // A null future returns early without setting a callback.
    val future = NimManager.getInstance().resendMessage(this) ?: return
    future.setCallback(SendMessageCallback(this, chatRoomFragment))
}
