/*
 * Reports a tracking event with the current chat room's id and name from NimManager.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.manager.NimManager

/**
 * 上报埋点：聊天室id与名称
 */
internal fun trackImBaikeIconView(){
    GGSMD.trackImBaikeIconView(NimManager.getInstance().roomId, NimManager.getInstance().roomName)
}
