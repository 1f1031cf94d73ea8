/*
 * Two integer flags and a device list, each defaulted when omitted.
 */
package com.dalsalor.yiyuan.bean.cloud

data class CloudDevicesBean(
    var isOldPayUser: Int = 0,
    var haveFree: Int = 0,
    var deviceList: ArrayList<DeviceBean> = ArrayList()
)
