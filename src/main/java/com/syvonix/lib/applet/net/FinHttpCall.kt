/*
 * Wraps an OkHttp Call so callers can only cancel it or ask whether it was canceled or executed.
 */
package com.syvonix.lib.applet.net

import okhttp3.Call

class FinHttpCall internal constructor(private val call: Call) {

    /**
     * 取消请求
     */
    fun cancel() {
        call.cancel()
    }

    /**
     * 是否已被取消
     */
    val isCanceled: Boolean get() = call.isCanceled()

    /**
     * 是否已被执行
     */
    val isExecuted: Boolean get() = call.isExecuted()

}
