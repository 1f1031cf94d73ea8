package com.dalsalor.yiyuan.bean.cloud

import java.io.Serializable

/**
 * 蓝梦参数
 */
data class CloudScreenBean(
    var deviceId: String = "",
    var userId: String = "",
    var gameId: Int = 0,
    //错误码
    var errorCodeList: ArrayList<CloudErrorCodesBean> = ArrayList(),
    var userDeviceId: String = "",
    //蓝梦进房凭证
    var clientToken: String = "",
    //蓝梦clientSecretKey 秘钥
    var clientSecretKey: String = "",
): Serializable
