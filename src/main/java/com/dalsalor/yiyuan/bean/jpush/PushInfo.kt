/*
 * Holds push notification fields, all defaulting to zero or empty; only messageId, applyResultId,
 * tid and sessionType are mutable.
 */
package com.dalsalor.yiyuan.bean.jpush

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

class PushInfo {
    /**
     * 通知id
     */
    val id: Int = 0
    var messageId: Int = 0
    /**
     * 链接
     */
    val url : String = ""
    val welfareId : Int = 0
    /**
     * 行为id
     */
    val actionType : Int = 0
    var applyResultId : Int = 0
    val classifygameid : Int = 0
    /**
     * 消息类型
     */
    val type : Int = 0

    var tid : String = ""

    /**
     * Defaults to the team session type's int value from SessionTypeEnum.
     */
    var sessionType: Int = SessionTypeEnum.Team.value
}
