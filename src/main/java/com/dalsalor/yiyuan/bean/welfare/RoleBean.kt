package com.dalsalor.yiyuan.bean.welfare

/**
 *     desc   : 角色信息
 */
data class RoleBean(
    var roleId: String = "",
    var roleName: String = "",
    var serverId: String = "",
    var serverName: String = "",
    var select: Boolean = false
)
