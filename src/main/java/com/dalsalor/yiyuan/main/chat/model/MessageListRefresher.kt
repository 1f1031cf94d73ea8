/*
 * Hands newly added messages and the chat adapter to ReceiverUtil's question-message handling and
 * suspends until it finishes.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.model.IMMessage

class MessageListRefresher(
    private val addedListItems: ArrayList<IMMessage>,
    private val model: ChartReceiverModel
) {
    suspend operator fun invoke() {
        // 新消息抵达
        ReceiverUtil.getInstanceLazy().handleQuestionMessages(addedListItems, model.msgAdapter)
    }
}
