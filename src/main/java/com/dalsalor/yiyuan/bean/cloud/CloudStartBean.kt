package com.dalsalor.yiyuan.bean.cloud

/**
 * 云启动参数
 */
data class CloudStartBean(
    //游戏包名
    var pkgName: String = "",
    //用户id
    var userId: String = "",
    //横竖方向，默认0
    var orientation: Int = 0,
    //几号设备
    var devicePosition: Int = 0,
    //云应用配置json
    var jsonConfig: String = "",
    //型号ID
    var deviceId: Int = 0,
    //错误码
    var errorCodeList: ArrayList<CloudErrorCodesBean> = ArrayList(),
    var clientToken: String = "",
    //蓝梦clientSecretKey 秘钥
    var clientSecretKey: String = "",
    var userDeviceId: String = "",
    //服务器蓝梦绑定状态
    val bindStatus : Int = 0,
    //服务器蓝梦信息
    val instanceId : String = "",
    val suQiDeviceId : String = "",
    val regionId : String = "",
    val endpointDomain : String = ""
)
