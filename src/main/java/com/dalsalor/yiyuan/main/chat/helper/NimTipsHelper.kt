package com.dalsalor.yiyuan.main.chat.helper

import com.dalsalor.yiyuan.bean.chart.AitPriorityBean
import com.dalsalor.yiyuan.main.chat.model.ChartReceiverModel
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * The tip over the message list after a room's history is first loaded: where the arrow jumps and
 * what it says. A reply the user came for wins over an @ of the user, which wins over the count of
 * unread messages.
 */
class NimTipsHelper private constructor() {

    companion object {
        private val lazyInstance by lazy { NimTipsHelper() }

        @JvmStatic
        fun getInstance(): NimTipsHelper = lazyInstance

        /** Arrow types, as ChartReceiverModel.handleScrollButton reports them. */
        private const val ARROW_UNREAD = 0
        private const val ARROW_AIT = 1
        private const val ARROW_REPLY = 3
    }

    /**
     * @param unreadCount unread messages of the room when it was entered
     * @param firstLoadCount how many messages the first history load holds; unread messages beyond
     * it are not looked at
     * @param aitDefaultCount how many of the newest messages are searched for an @ when nothing is
     * unread
     */
    fun showTips(
        model: ChartReceiverModel,
        tid: String,
        messages: List<IMMessage>,
        unreadCount: Int,
        accId: String,
        firstLoadCount: Int,
        aitDefaultCount: Int,
        viewModel: ChartRoomViewModel,
        aitPriority: AitPriorityBean?
    ) {
        if (messages.none { it.sessionId == tid }) return
        val size = messages.size

        if (aitPriority != null) {
            val index = messages.indexOfFirst { it.serverId == aitPriority.serverId }
            if (index >= 0) {
                show(model, viewModel, ARROW_REPLY, index, aitPriority.replyName + "回复了你")
                return
            }
        }

        val window = if (unreadCount > 0) minOf(unreadCount, firstLoadCount) else aitDefaultCount
        for (index in maxOf(0, size - window) until size) {
            val message = messages[index]
            if (message.fromAccount != accId && AitManager.isMentioned(message, accId)) {
                show(model, viewModel, ARROW_AIT, index, "有人@了你")
                return
            }
        }

        if (unreadCount > 0) {
            val first = maxOf(0, size - minOf(unreadCount, firstLoadCount))
            show(model, viewModel, ARROW_UNREAD, first, unreadCount.toString() + "条新消息")
        }
    }

    private fun show(model: ChartReceiverModel, viewModel: ChartRoomViewModel, arrow: Int, position: Int, text: String) {
        model.setUnReadArrow(arrow)
        model.setMsgLayoutManagerNoop(position)
        viewModel.getUnreadText().set(text)
        viewModel.redPointVisible.set(true)
    }
}
