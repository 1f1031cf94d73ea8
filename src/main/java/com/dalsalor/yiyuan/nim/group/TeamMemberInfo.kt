/*
 * Copies the fields of an ordinary-team or a super-team member into one serializable value, so
 * code that shows or checks members need not care which kind of team the member came from. Both
 * factory functions pass the same fields in the same order to the constructor, and the extra
 * properties only read the stored fields.
 */
package com.dalsalor.yiyuan.nim.group

import com.netease.nimlib.sdk.superteam.SuperTeamMember
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.TeamMember
import java.io.Serializable

/**
 * 通用群成员模型类：普通群与超级群成员的同一份快照
 */
data class TeamMemberInfo(
    val tid: String,
    val account: String,
    val type: TeamMemberType,
    /** 群昵称 */
    val nickname: String?,
    val isTeamMember: Boolean,
    val isMuted: Boolean,
    val joinTime: Long,
    val invitorAccid: String?,
    /** 成员扩展字段 */
    val extension: Map<String, Any>?
) : Serializable {

    /**
     * Another name for type; both return the same value.
     */
    val memberType: TeamMemberType
        get() = type

    val nick: String?
        get() = nickname

    /** 群昵称，未设置时为账号 */
    val displayName: String
        get() = if (nickname.isNullOrEmpty()) account else nickname

    companion object {
        /**
         * The arguments are positional: teamNick goes into nickname and isInTeam into
         * isTeamMember.
         */
        fun fromTeamMember(member: TeamMember): TeamMemberInfo = TeamMemberInfo(
            member.tid, member.account, member.type, member.teamNick, member.isInTeam,
            member.isMute, member.joinTime, member.invitorAccid, member.extension
        )

        fun fromSuperTeamMember(member: SuperTeamMember): TeamMemberInfo = TeamMemberInfo(
            member.tid, member.account, member.type, member.teamNick, member.isInTeam,
            member.isMute, member.joinTime, member.invitorAccid, member.extension
        )
    }
}
