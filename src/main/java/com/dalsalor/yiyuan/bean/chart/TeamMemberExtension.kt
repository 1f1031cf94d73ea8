/*
 * Builds the app's member role from a team member: the SDK role type is always kept, and a
 * ManagerType is parsed from the extension only for managers.
 */
package com.dalsalor.yiyuan.bean.chart

import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import java.io.Serializable

//自定义成员身份
data class TeamMemberExtension(
    //官方成员类型
    //必选 保证第三方成员拥有官方身份
    val roleType: TeamMemberType,
    //Manager管理员时可用
    //当官方类型为管理员时有效，若官方类型为Owner或Creator则不会使用 保证第三方成员拥有适配的第三方身份
    val managerType: ManagerType?,
) : Serializable {
    companion object {
        fun create(member: TeamMemberInfo): TeamMemberExtension {
            // Owner, Creator and ordinary members get a null managerType, matching the field
            // comment.
            val managerType = if (member.type == TeamMemberType.Manager) {
                ManagerType.parseManagerType(member.extension)
            } else {
                null
            }
            return TeamMemberExtension(member.type, managerType)
        }
    }
}
