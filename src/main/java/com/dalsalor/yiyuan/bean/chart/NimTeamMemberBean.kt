/*
 * Carries a team member's mute time and mute flag.
 */
package com.dalsalor.yiyuan.bean.chart

data class NimTeamMemberBean(
    var muteTime: Long = 0,
    var mute: Int = 0
)
