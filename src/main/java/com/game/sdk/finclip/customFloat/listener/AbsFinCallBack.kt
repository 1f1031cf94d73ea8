/*
 * Adapts FinCallback so that subclasses override the onCall hooks instead of the interface
 * methods. A success result is handed to TaskUtils.post inside a Runnable, while progress and
 * error are forwarded directly on the thread that reported them. Unless overridden, the hooks only
 * write to the log.
 */
package com.game.sdk.finclip.customFloat.listener

import android.util.Log
import com.syvonix.lib.applet.interfaces.FinCallback
import com.game.sdk.utils.TaskUtils

/**
 * Callback that needs to return data
 */
abstract class AbsFinCallBack<T> : FinCallback<T> {

    companion object {
        const val TAG = "AbsFinCallBack_"
    }

    override fun onSuccess(result: T) {
        // The success result goes through TaskUtils.post rather than an inline call, unlike
        // progress and error.
        TaskUtils.post(Runnable {
            onCallSuccess(result)
        })
    }

    open fun onCallSuccess(result: T) {
        Log.e(TAG, " onCallSuccess result:${result} ")
    }

    override fun onProgress(status: Int, info: String?) {
        onCallProgress(status, info)
    }

    open fun onCallProgress(status: Int, info: String?) {
        Log.d(TAG, " onCallProgress status:${status} info:${info}")
    }

    override fun onError(code: Int, error: String?) {
        onCallError(code, error)
    }

    open fun onCallError(code: Int, error: String?) {
        Log.e(TAG, " onCallError code:${code} error:${error}")
    }
}
