/*
 * Holds integer cloud-game access flags; showEnter turns showStatus into a boolean.
 */
package com.dalsalor.yiyuan.bean.cloud

/**
 * 是否可进入云游戏
 */
data class CloudPerPlayBean(
    //是否老付费用户
    var isOldPayUser: Int = 0,
    //是否有可使用的免费时长
    var haveFree: Int = 0,
    //云游戏入口显示状态:1-显示云游戏入口,其他-不显示
    var showStatus: Int = 0
) {
    fun showEnter(): Boolean{
        // Only 1 yields true, so the default 0 or any other value hides the entry.
        return showStatus == 1
    }
}
