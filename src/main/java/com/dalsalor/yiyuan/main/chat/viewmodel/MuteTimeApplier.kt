/*
 * Stores a received mute-time list on NimConfigManager's shared instance only when the list is
 * non-empty, so an empty reply keeps the previous list.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.chart.MuteTimeBean
import com.dalsalor.yiyuan.manager.NimConfigManager

import java.util.ArrayList

internal typealias MuteTimeApplier = Function1<ArrayList<MuteTimeBean>, Unit>

internal fun createMuteTimeApplier(): MuteTimeApplier = { t ->
    if (t.size > 0) {
        NimConfigManager.instance.muteTimeList = t
    }
}
