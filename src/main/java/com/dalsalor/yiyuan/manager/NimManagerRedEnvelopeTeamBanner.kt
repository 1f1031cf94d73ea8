/*
 * Sends a banner-view tracking event for a red envelope message, including its team name when the
 * group list can resolve the team.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeMsgBean
import com.dalsalor.yiyuan.nim.group.MyGroupListManager

internal suspend fun NimManager.reportRedEnvelopeTeamBanner(message: Any) {
    val msgBean = message as RedEnvelopeMsgBean
    // A message without a tid is not tracked at all.
    val tid = msgBean.tid ?: return
    val team = MyGroupListManager.getInstance().getTeam(
        msgBean.sessionType, tid
    )
    // The team name is passed as null when the lookup finds no team.
    GGSMD.trackSystemMessageBannerView(
        tid, team?.name, 2,
        msgBean.redPackType, msgBean.reward_state, msgBean.id, msgBean.pollingId
    )

}
