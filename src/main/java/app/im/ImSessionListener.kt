/*
 * Receives NIM SDK message lists and recent-contact lists; both lists may contain null elements.
 */
package app.im

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact

interface ImSessionListener {
    /**
     * 会话消息列表回调。
     */
    fun onImMessagesCallback(list: List<IMMessage?>)

    /**
     * 会话列表更新回调。
     */
    fun onImRecentContactCallback(list: List<RecentContact?>)
}
