/*
 * Serves the "request" event by handing it to a RequestModule that is created on first use,
 * optionally routing traffic over cellular. When the forceCellularNetwork flag is set and cellular
 * is not the active connection, NetworkUtils.startCellular supplies a network whose socket factory
 * the request then uses. onDestroy cancels all pending requests and cancelTask cancels one by id.
 */
package com.syvonix.lib.applet.api.download

import android.content.Context
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.forceCellularNetworkError
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.modules.common.NetworkUtils
import org.json.JSONObject

class RequestApi(context: Context, appContext: FinAppContext) : BaseApi(context) {

    private val requestModuleHandler: RequestModule by lazy { RequestModule(context, appContext) }

    override fun apis(): Array<String> = arrayOf(
            "request"
    )

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        // Only "request" is handled, matching apis(); any other event fails.
        when (event) {
            "request" -> {
                // optBoolean yields false when the key is missing, so the flag is opt-in.
                if (param.optBoolean("forceCellularNetwork", false)) {
                    // Cellular is already the active connection, so no socket factory is passed.
                    if (NetworkUtils.isMobileConnected(context)) {
                        requestModuleHandler.request(event, param, callback, null)
                    } else if (NetworkUtils.isNetworkConnected(context)) {
                        // Route the request through a cellular network when one becomes available
                        NetworkUtils.startCellular(context) {
                            // A null result means no cellular network was obtained, so the caller
                            // gets the forced-cellular error.
                            if (it != null) {
                                requestModuleHandler.request(event, param, callback, it.socketFactory)
                            } else {
                                forceCellularNetworkError(callback)
                            }
                        }
                    } else {
                        // With no connection at all, no cellular attempt is made.
                        forceCellularNetworkError(callback)
                    }
                } else {
                    requestModuleHandler.request(event, param, callback, null)
                }
            }
            else -> callback.onFail()
        }
    }

    override fun onDestroy() {
        requestModuleHandler.cancelAll()
    }

    fun cancelTask(taskId: String) {
        requestModuleHandler.cancel(taskId)
    }

}
