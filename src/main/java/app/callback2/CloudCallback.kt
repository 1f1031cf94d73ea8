/*
 * Hands a loaded CloudBean back to the caller through one callback method.
 */
package app.callback2

import com.dalsalor.yiyuan.bean.cloud.CloudBean

interface CloudCallback {
    fun onCloudLoaded(cloud: CloudBean)
}
