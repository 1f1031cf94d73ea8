package com.dalsalor.yiyuan.bean.chart

import com.netease.nimlib.sdk.msg.model.RecentContact
import com.dalsalor.yiyuan.nim.group.ImTeam

/**
 * One of my chat groups: the NIM team, whether I muted it, and what the list adds later — the
 * recent contact, the emoji-reply notice and whether a reward tip shows. tips is a line shown under
 * the name.
 */
class GroupItemBean(var tips: String, val team: ImTeam, var isMute: Boolean) {
    var recentContact: RecentContact? = null
    var emoReply: EmoReplyNoticeInfo? = null
    var showTips: Boolean = false
}
