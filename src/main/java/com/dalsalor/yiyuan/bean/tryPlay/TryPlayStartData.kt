/*
 * Holds the values for starting one try-play session: device and queue state, error codes, user
 * and client keys, and the game's package and config. The var fields can be changed after the
 * object is built.
 */
package com.dalsalor.yiyuan.bean.tryPlay

import com.dalsalor.yiyuan.utils.cloud.CloudLifecycleListener

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor. Each instance
 * gets its own new listener by default, and data-class equality also compares that listener.
 */
data class TryPlayStartData(
    val deviceId: Int = 0,
    val devicePosition: Int = 0,
    val errorCodeList: List<ErrorCode> = listOf(),
    val ext: String = "",
    var jsonConfig: String = "",
    val lineUpNum: Int = 0,
    val lineUpStatus: Int = 0,
    val lineUpTime: Int = 0,
    val orientation: Int = 0,
    val pkgName: String = "",
    val uKey: String = "",
    val uToken: String = "",
    val userId: String = "",
    val userLessTime: Int = 0,
    val userPhoneId: String = "",
    var gameName: String = "",
    var gameId: Int = 0,
    var clientToken: String = "",
    var clientSecretKey: String = "",
    var userDeviceId: String = "",
    val bindStatus: Int = 0,
    val instanceId: String = "",
    val suQiDeviceId: String = "",
    val regionId: String = "",
    val endpointDomain: String = "",
    val deviceUuid: String = "",
    var cloudLifecycleListener: CloudLifecycleListener? = CloudLifecycleListener()
)
