/*
 * Holds a game's icon and device details with integer play and user types.
 */
package com.dalsalor.yiyuan.bean.cloud

import app.callback.OnStringPairCallback

data class CloudGameBean(
    var gameId: Int = 0,
    var gameIcon: String = "",
    var userDeviceId: String = "",
    var playType: Int = 0,
    var userType: Int = 0,
    var deviceNameList: ArrayList<String> = arrayListOf(),
    var cloudListener: OnStringPairCallback? = null
)
