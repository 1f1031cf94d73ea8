/*
 * Holds the registration check code and the channel appId string.
 */
package com.dalsalor.yiyuan.bean.userinfo

/**
 * 用户注册框信息
 */
class UserRegcheckBean {
    var regCheck: Int = 0  // 1继续后续的游戏设备验证，2不需要填写游客信息

    //游戏高渠道appId
    var appId: String = ""
}
