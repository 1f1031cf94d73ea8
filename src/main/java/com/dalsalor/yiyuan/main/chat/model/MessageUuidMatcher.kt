/*
 * Returns true when model.messages already holds a message with the same uuid, checked by a linear
 * scan.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.netease.nimlib.sdk.msg.model.IMMessage

class MessageUuidMatcher(private val model: ChartReceiverModel) : (IMMessage) -> Boolean {
    override fun invoke(addItem: IMMessage): Boolean {
        return model.messages.any { addItem.uuid == it.uuid }
    }
}
