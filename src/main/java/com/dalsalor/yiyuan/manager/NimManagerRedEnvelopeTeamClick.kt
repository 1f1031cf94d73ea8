/*
 * Reports a click on a red envelope banner for the given team id, adding the team name looked up
 * from the group list.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeMsgBean
import com.dalsalor.yiyuan.nim.group.MyGroupListManager

internal suspend fun NimManager.handleGlobalRewardClick(
    message: Any,
    tid: String
) {
    // The cast also smart-casts message for the fields read below; any other type throws here.
    val team = MyGroupListManager.getInstance().getTeam(
        (message as RedEnvelopeMsgBean).sessionType, tid
    )
    GGSMD.reportOnlineMessageBannerClick(
        tid, team?.name,
        2,
        message.redPackType, message.reward_state, message.id, message.pollingId
    )
}
