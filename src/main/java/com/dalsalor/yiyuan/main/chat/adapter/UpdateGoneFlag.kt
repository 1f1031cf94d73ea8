package com.dalsalor.yiyuan.main.chat.adapter

import com.dalsalor.yiyuan.bean.chart.ReplyOfMessageList
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Sets the gone flag of the first type-1 item to the opposite of hasPendingTextItem and records
 * that flag in the adapter's map under the message uuid. If there is no such item, nothing
 * changes.
 */
internal class UpdateGoneFlag(
    private val totalList: ArrayList<ReplyOfMessageList>,
    private val adapter: MessageAdapter,
    private val message: IMMessage
) :
    (Boolean) -> Unit {
    override fun invoke(hasPendingTextItem: Boolean) {
        totalList.find {
            it.itemType == 1
        }?.apply {
            hasGone = !hasPendingTextItem
            adapter.getReplyFlagMap()[message.uuid] = hasGone
        }
    }
}
