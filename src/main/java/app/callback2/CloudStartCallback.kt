/*
 * Reports a start request's outcome: a CloudStartBean on success, a message on failure.
 */
package app.callback2

import com.dalsalor.yiyuan.bean.cloud.CloudStartBean

interface CloudStartCallback {
    fun onSuccess(bean: CloudStartBean)
    fun onFail(message: String)
}
