/*
 * Exposes two bridge events that turn a confirmation dialog on or off for one page, chosen by its
 * webviewId. invoke reads the id, and the message when enabling, and passes them to
 * setAlertBeforeUnload. It then reports success or failure through the callback, based on the
 * Boolean that method returns.
 */
package com.syvonix.lib.applet.api.ui

import android.content.Context
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.orZero
import org.json.JSONObject

class AlertApi(context: Context) : BaseApi(context) {

    companion object {
        private const val API_ENABLE_ALERT_BEFORE_UNLOAD = "enableAlertBeforeUnload"
        private const val API_DISABLE_ALERT_BEFORE_UNLOAD = "disableAlertBeforeUnload"
    }

    override fun apis(): Array<String> {
        return arrayOf(API_ENABLE_ALERT_BEFORE_UNLOAD, API_DISABLE_ALERT_BEFORE_UNLOAD)
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        FLog.d("AlertModule", "invoke event=$event param=$param")
        // An event other than the two listed in apis() falls through, and no callback is called.
        when (event) {
            API_ENABLE_ALERT_BEFORE_UNLOAD -> {
                val webViewId = param.optInt("webviewId").orZero().toInt()
                val message = param.optString("message").orEmpty()
                if (setAlertBeforeUnload(webViewId, true, message)) {
                    callback.onSuccess(null)
                } else {
                    callback.onFail()
                }
            }
            API_DISABLE_ALERT_BEFORE_UNLOAD -> {
                val webViewId = param.optInt("webviewId").orZero().toInt()
                if (setAlertBeforeUnload(webViewId, false)) {
                    callback.onSuccess(null)
                } else {
                    callback.onFail()
                }
            }
        }
    }

    /**
     * result becomes true only if runOnPage runs the block before it returns. If the block is
     * deferred or never runs, false is returned and the caller reports failure.
     */
    private fun setAlertBeforeUnload(webViewId: Int, pending: Boolean, message: String = ""): Boolean {
        var result = false
        (context as FinAppHomeActivity).finAppletContainer.runOnPage(webViewId) {
            if (pending) {
                setPendingDialogMessage(message)
            } else {
                clearPendingDialog()
            }
            result = true
        }
        return result
    }

}
