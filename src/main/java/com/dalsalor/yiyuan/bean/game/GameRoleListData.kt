/*
 * Mutable record of one game role, keeping level, server and vip values as strings, plus a helper
 * that tests a string for content.
 */
package com.dalsalor.yiyuan.bean.game

import android.text.TextUtils

data class GameRoleListData(
    /**
     * 游戏id
     */
    var gameId: Int = 0,

    /**
     * 等级
     */
    var level: String = "",

    /**
     * 角色id
     */
    var roleId: String = "",

    /**
     * 角色名称
     */
    var roleName: String = "",

    /**
     * 区服id
     */
    var serverId: String = "",

    /**
     * 区服名称
     */
    var serverName: String = "",

    /**
     * vip等级
     */
    var vipLevel: String = ""
) {
    /**
     * Returns false for an empty string and true otherwise; it reads none of this object's own
     * fields.
     */
    fun canVisibility(string: String): Boolean {
        return !TextUtils.isEmpty(string)
    }
}
