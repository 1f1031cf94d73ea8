/*
 * Reports a chat room page view with the entry's room id, its name or an empty string, its mute
 * flag, NimManager's foreground state, and the fragment's enter mode name.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.PreEnterRoomInfo
import com.dalsalor.yiyuan.manager.NimManager

/**
 * 上报聊天室埋点
 */
internal fun trackImPageView(it: EnterChartBean.DataList,
                                              fragment: ChatRoomFragment)
{
    GGSMD.trackImPageView(
        it.roomId,
        it.roomName ?: "",
        it.mute,
        NimManager.getInstance().isForeground,
        PreEnterRoomInfo.getPostEnterTypeName(ChatRoomFragment.getEnterModelOf(fragment))
    )
}
