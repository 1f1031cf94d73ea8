/*
 * Holds a role name and whether that name accepts input.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

data class WelfareApplyRoleBean(
    /** 角色名 */
    val roleName: String,
    /** 角色名是否可输入 */
    val inputEnable: Boolean,
)
