package com.dalsalor.yiyuan.manager

/**
 * Leaving a chat room: the time is recorded per room (see ChatRoomExitRecorder), so the group list
 * can tell which messages came after the visit.
 */
object RoomLeaveManager {

    fun onLeave(roomId: String) {
        ChatRoomExitRecorder.recordExit(roomId)
    }
}
