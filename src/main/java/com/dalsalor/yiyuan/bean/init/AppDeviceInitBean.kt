package com.dalsalor.yiyuan.bean.init

/**
 * 设备上报
 */
data class AppDeviceInitBean(
    val guestid: String = "", //设备ID
)
