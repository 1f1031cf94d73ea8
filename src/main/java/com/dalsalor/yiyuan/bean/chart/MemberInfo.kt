/*
 * Holds one team member's account, names, role, SDK user info, extension, mention count and status
 * code.
 */
package com.dalsalor.yiyuan.bean.chart

import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

import java.io.Serializable

class MemberInfo(
    var groupId: String?,
    var account: String?,
    var name: String?,
    var letter: String?,
    var nimUser: NimUserInfo?,
    // 角色
    val roleType: TeamMemberType,
    var nickName: String?,
    var officialImg: String,
    val memberExtension: TeamMemberExtension? = null,
    var aitAllCount: Int = 0,
    var status: Int = 0
) : Serializable{

    /**
     * Falls back to nickName only when name is null; an empty name still wins.
     */
    val nickOrName: String? get() = name ?: nickName


    fun getStatusMsg() : String {
        // Status 1 shows in game; any other value shows online.
        return if (status == 1) {
            "游戏中"
        } else {
            "在线"
        }
    }
}
