/*
 * Reports either an error message or one typed, numbered page of cloud devices.
 */
package app.callback2

import com.dalsalor.yiyuan.bean.cloud.CloudDevicesBean

interface CloudDevicesCallback {
    fun onError(message: String)
    fun onDevicesLoaded(type: Int, page: Int, data: CloudDevicesBean)
}
