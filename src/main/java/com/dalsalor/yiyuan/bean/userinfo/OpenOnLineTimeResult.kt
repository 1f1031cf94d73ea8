package com.dalsalor.yiyuan.bean.userinfo

/** Answer of switching the online-time display: its state after the switch. */
class OpenOnLineTimeResult {
    var isOpenOnlineTime: Boolean = false
}
