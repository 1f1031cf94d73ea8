/*
 * Mutable share-target record; sessionType stores the Int value of the SDK's session-type enum,
 * defaulting to SessionTypeEnum.Team, rather than the enum itself.
 */
package com.dalsalor.yiyuan.bean.chart.share

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

data class ShareGroupInfo(
        var icon:String = "",
        var roomName :String = "",
        var tId:String = "",
        var select :Boolean = false,
        var sessionType :Int = SessionTypeEnum.Team.value)
