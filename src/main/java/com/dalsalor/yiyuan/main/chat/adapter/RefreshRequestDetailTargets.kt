/*
 * Builds a business-info request from the team id and the target messages, then fetches the
 * result. It passes that result, the notify range, the header count and the full message list to
 * NotifyMessageManager, which applies it to the given RecyclerView.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.main.chat.helper.NimBusinessMsg
import com.dalsalor.yiyuan.manager.NotifyMessageManager
import com.netease.nimlib.sdk.msg.model.IMMessage

internal suspend fun MessageAdapter.refreshRequestDetailTargets(
    mTid: String,
    targetMessages: MutableList<IMMessage>,
    notifyRange: Pair<Int, Int>,
    adapter: MessageAdapter,
    rv: RecyclerView,
) {
    val nimBusinessMsg = NimBusinessMsg()
    val extensionMap = nimBusinessMsg.buildBusRequest(mTid, targetMessages)
    val model = nimBusinessMsg.getNimMsgBusinessInfo(extensionMap)
    NotifyMessageManager.instance.processBusinessResult(
        first = notifyRange.first,
        last = notifyRange.second,
        baseCount = adapter.headerCount,
        allMessage = adapter.messages,
        nimMsgBusinessInfo = model,
        messageRecyclerView = rv,
    )
}
