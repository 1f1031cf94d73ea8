package com.syvonix.lib.applet.ipc

import android.webkit.ValueCallback

/** The answer of a call between the applet and the host: a result text, or a code and message. */
interface ApiResultCallback : ValueCallback<String?> {
    fun onSuccess(result: String?)

    fun onFailure(code: Int, message: String?)

    override fun onReceiveValue(value: String?) = onSuccess(value)

    /** A callback that only needs what it overrides; a failure is reported as an error. */
    open class IpcCallback : ApiResultCallback {
        override fun onSuccess(result: String?) {}

        override fun onFailure(code: Int, message: String?) = onError(code, message)

        open fun onError(code: Int, message: String?) {}

        open fun onCancel() {}
    }
}

/** The answer of a call that yields a picture, or null. */
interface BooleanResultCallback {
    fun onResult(bitmap: android.graphics.Bitmap?)
}

/** A call to the host's API, queued until the host connection exists. */
class AidlServerApiCall(val apiName: String, val api: AidlServerApi.(AidlServerApi) -> Any?)
