package com.dalsalor.yiyuan.bean.voucher

/**
 * select defaults to false, and defaultFlag defaults to 0.
 */
class SmallAccountBean(
    var account: String = "",         //账号
    var nickName: String = "",        //角色名称
    var gameUserId: String = "",      //角色ID
    var defaultFlag: Int = 0,         //默认角色
    var select: Boolean = false       //是否选中 true-选中 false-没选中
)
