/*
 * Reports a tracking event with the current chat room's id and name plus the jump URL of the given
 * bottom navigator entry.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.ImGroupBottomNavigatorBean
import com.dalsalor.yiyuan.manager.NimManager

/**
 * 上报埋点：聊天室id、名称与跳转链接
 */
internal fun trackImOneMinGameView(it: ImGroupBottomNavigatorBean) {
    GGSMD.trackImOneMinGameView(
        NimManager.getInstance().roomId,
        NimManager.getInstance().roomName,
        it.jumpUrl
    )
}
