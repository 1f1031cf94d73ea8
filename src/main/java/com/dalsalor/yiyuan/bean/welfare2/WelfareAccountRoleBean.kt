/*
 * Role and server record whose checks compare names only, ignoring roleId and serverId.
 */
package com.dalsalor.yiyuan.bean.welfare2

/**
 * 新版福利填写账号信息组件内角色信息数据结构
 */
data class WelfareAccountRoleBean(
    val roleId: String = "",
    val roleName: String = "",
    val serverId: String = "",
    val serverName: String = "",
) {
    fun isRoleInfoComplete(): Boolean =
        roleName.isNotEmpty() && serverName.isNotEmpty()

    /**
     * A null other is never the same role.
     */
    fun isSameRole(other: WelfareAccountRoleBean?): Boolean {
        other ?: return false
        return roleName == other.roleName && serverName == other.serverName
    }
}
