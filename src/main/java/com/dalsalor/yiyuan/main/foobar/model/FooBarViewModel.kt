/*
 * Both methods send a one-entry "code" parameter map through the BasePresenter builders to the
 * shared HTTP server from BTApp and subscribe to the returned observable. goToGameTestPager hands
 * the result to a caller-supplied callback. postDouYin only reports its outcome through toasts
 * posted via TaskUtils. The ViewModel holds no state between calls, so neither method depends on
 * the other or on call order.
 */
package com.dalsalor.yiyuan.main.foobar.model

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import app.callback2.StringListCallback
import app.common.SafeToastUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.TaskUtils

class FooBarViewModel : ViewModel() {

    @SuppressLint("CheckResult")
    fun goToGameTestPager(listener: StringListCallback) {
        val params: MutableMap<String, Any> = HashMap()
        params["code"] = "suQiOnHookQaUserId"
        val observable =
            BTApp.getInstances().httpServer.getByCodestr(BasePresenter.buildGetParams(params))
        // A response counts as success only when model.code is 0, and then its data list goes to
        // onListLoaded. Any other code sends the server's message to onError.
        observable.subscribe({ model ->
            if (model.code == 0) {
                listener.onListLoaded(model.data)
            } else {
                listener.onError(model.message)
            }
        }, { throwable: Throwable ->
            listener.onError(throwable.message.toString())
        })
    }

    /**
     * The given code is sent as a POST body. Success is judged by model.isSuccess rather than by a
     * numeric code.
     */
    fun postDouYin(code: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["code"] = code
        val observable =
            BTApp.getInstances().httpServer.postDouYinAuth(BasePresenter.buildPostBody(params))
        // Failures in the request itself are reported by the error handler with a toast as well.
        observable.subscribe({ model ->
            if (model.isSuccess) {
                // Each outcome shows a toast from the app context through TaskUtils.post. The
                // success case shows a fixed message, and the failure cases show the server or
                // exception message.
                TaskUtils.post(Runnable {
                    SafeToastUtils.showToastSafe(AccountUtils.getAppContext(), "授权成功")
                })
            } else {
                TaskUtils.post(Runnable {
                    SafeToastUtils.showToastSafe(AccountUtils.getAppContext(), model.message)
                })
            }
        }) { throwable: Throwable ->
            TaskUtils.post(Runnable {
                SafeToastUtils.showToastSafe(AccountUtils.getAppContext(), throwable.message.toString())
            })
        }
    }
}
