/*
 * Holds static and animated icon strings plus an expiry timestamp in milliseconds.
 */
package com.dalsalor.yiyuan.bean.init

/**
 * 新人福利icon
 */

class WelfareIconBean {
    var icon: String = ""  //静图
    var selectedIcon: String = ""   //动图
    var invalidTime: Long = 0    //失效时间戳(毫秒)
    /**
     * Only invalidTime lacks a default, so every caller must supply it.
     */
    constructor(icon: String = "", selectedIcon: String = "", invalidTime: Long) {
        this.icon = icon
        this.selectedIcon = selectedIcon
        this.invalidTime = invalidTime
    }
}
