package com.dalsalor.yiyuan.utils.web

import com.dalsalor.yiyuan.bean.chart.RoomTipsParams
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The unread state of the group chats a web page asks about: per room its tid, index, unread count
 * and what the unread messages are about (ChatGroupPromptType name, empty when unknown).
 */
object RoomTipsHelper {

    @JvmStatic
    fun loadRoomTips(params: RoomTipsParams, callback: (List<JSONObject>) -> Unit) {
        MainScope().launch {
            val contacts = GroupSessionManager.getInstance().getRecentContacts().associateBy { it.contactId }
            val tips = params.roomInfo.map { room ->
                val contact = contacts[room.circleTid]
                JSONObject().apply {
                    put("tid", room.circleTid)
                    put("index", room.index)
                    put("unreadCount", contact?.unreadCount ?: 0)
                    put("type", contact?.let { NimManager.getInstance().getUnReadType(it, 10).name } ?: "")
                }
            }
            callback(tips)
        }
    }
}
