/*
 * Holds device, app version, network and account details, every one a String that defaults to
 * empty, so an instance can be created with no arguments.
 */
package com.norteria.webgame.bean

data class NetBaseBean(
    var androidId: String = "",
    var wexinChannel: String = "",
    var versionName: String = "",
    var version: String = "",
    var versionCode: String = "",
    var ua: String = "",
    var packageName: String = "",
    var networkType: String = "",
    var expandJson: String = "",
    var oaid: String = "",
    //设备唯一标识
    var uuid: String = "",
    //设备游客ID
    var pcguestid: String = "",
    //帐号ID
    var userid: String = "",
    //是否是模拟器
    var isEmulator: String = ""
)
