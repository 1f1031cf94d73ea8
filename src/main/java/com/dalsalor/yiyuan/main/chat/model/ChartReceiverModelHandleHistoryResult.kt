/*
 * Merges a page of history messages into the chat list. It copies the page, drops duplicates and
 * system messages, attaches a pending message and sorts, then inserts the page at the front and
 * notifies the adapter. It then sets the fetch state and whether the latest messages count as
 * loaded. On a full-history load it caps the unread count, shows tips, filters questions, scrolls
 * to the bottom after layout and, for non-visitors, fetches hot comments and sends the wiki
 * message. Finally it may show the level tip and fetches emoji replies for the page.
 */
package com.dalsalor.yiyuan.main.chat.model

import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.launch
import app.common.AppConstants

suspend fun ChartReceiverModel.handleHistoryResult(result: List<IMMessage>) {
    val isOld = AppConstants.levelZ == 1
    var tip = false
    AppLogUtil.logFormat("NimManager", "历史消息：${result.size}")
    val resultBackup = ArrayList<IMMessage>()
    // A page shorter than pageSize is treated as the end of history, for example 15 messages when
    // pageSize is 20.
    val commonFinish = result.size < pageSize
    result.forEach { msg ->
        resultBackup.add(msg)
    }
    filterDuplicateMessagesForward(resultBackup)
    removeSystemMessagesForward(resultBackup, isOld)
    attachPendingMessageForward(resultBackup)
    ReceiverUtil.getInstance().sortMessages(resultBackup)

    if (messages.size <= 100) {
        appendMessages(resultBackup)
    }

    addMessagesForward(resultBackup, 0)
    if (resultBackup.size > 0) {
        // 位置 0 之后插入
        msgAdapter.notifyItemRangeInserted(
            1,
            resultBackup.size
        )
    }
    setEmptyMessage(if (messages.size == 0) null else messages[0])
    // loadType 2 is used only for a short page while the latest messages are not loaded.
    var loadType = if (commonFinish && !isLatestLoaded) {
        2
    } else 0
    val firstShow = messages.size >= largePageSize
    if (firstShow) {
        setLatestLoaded(false)
    } else {
        if (isLatestLoaded &&
            result.size <
            if (isLoadAllHistory) {
                largePageSize
            } else {
                pageSize
            }
        ) {
            setLatestLoaded(false)
            loadType = 0
        }
    }
    msgAdapter.updateFetchState(
        loadType,
        result.size,
        messageListView
    )
    if (isLoadAllHistory) {
        if (sessionUnreadCount > 100) {
            setSessionUnreadCount(100)
        }

        showTipsForward()

        startFilterQuestionForward()
        setLoadAllHistory(false)
        // With fewer than 20 messages, the history state is reset and no level tip is flagged.
        if (messages.size < 20) {
            resetHistoryState()
        } else {
            tip = true
        }

        fragment.requireActivity().lifecycleScope.launch {
            scrollToBottomAfterLayout()
        }

        if (!isVisitor) {
            getHotCommentForward(teamId, sessionType)
            sendWikiMessageForward()
        }
    } else {
        tip = true
    }
    if (tip) {
        setLevelTipPending(true)
        showLevelTip()
    }
    getEmojiReplyMessageForward(resultBackup)
}
