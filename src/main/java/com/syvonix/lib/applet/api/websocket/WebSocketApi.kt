/*
 * Exposes three applet calls (opening, messaging and closing socket connections) by checking each
 * request's parameters and handing it to a WebSocketManager. invoke builds that manager on its
 * first call and routes by event name. Each handler answers through the callback, and fail carries
 * the manager's error string to the caller. onDestroy tears the manager down only if some call has
 * already created it.
 */
package com.syvonix.lib.applet.api.websocket

import com.syvonix.lib.applet.support.domain.DomainCheckResult

import okio.ByteString.Companion.toByteString
import android.util.Base64
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.api.illegalDomain
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContextInner
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.JsonUtils
import com.syvonix.lib.applet.support.StringUtils2
import okio.ByteString
import com.syvonix.lib.applet.utils.AppUtils
import org.json.JSONObject

class WebSocketApi(
    private val activity: FinAppHomeActivity
) : BaseApi(activity) {

    companion object {
        private const val TAG = "WebSocketModule"
    }

    /**
     * Built on the first invoke rather than at construction, so every handler can rely on it and
     * onDestroy must check it first.
     */
    private lateinit var webSocketManager: WebSocketManager
    /**
     * Serves as both the upper bound and the fallback for the connect timeout.
     */
    private val maxTimeout = 60_000L
    private val appContext = activity.appContext

    override fun apis(): Array<String> {
        return arrayOf(
            "createSocketTask",
            "closeSocket",
            "sendSocketMessage"
        )
    }

    private fun closeSocket(param: JSONObject, callback: ICallback) {
        val socketId = param.optString("socketId")
        val code = param.optInt("code", 1000)
        // Because && binds tighter than ||, this reads (code != 1000 && code < 3000) || code >
        // 4999: 1000 and 3000 through 4999 pass, while 2000 or 5000 fail.
        if (code != 1000 && 3000 > code || 4999 < code) {
            // 关闭码只能是 1000，或在 3000 到 4999 之间
            fail(callback, "closeSocket:fail wcwss invalid code, the code must be either 1000, or between 3000 and 4999")
            return
        }
        val reason = param.optString("reason")
        val error = webSocketManager.closeSocket(socketId, code, reason)
        if (error == null) {
            // Recorded only after a successful close; the stored code and reason later replace the
            // server's values in onSocketClose and silence onSocketError for this id.
            webSocketManager.setCloseInfo(socketId, CloseInfo(code, reason))
            callback.onSuccess(null)
        } else {
            fail(callback, error)
        }
    }

    private fun createSocketTask(param: JSONObject, callback: ICallback) {
        // Without a domain checker the call fails with no message, before the url is even read.
        val domainChecker = (appContext as FinAppContextInner).getDomainChecker()
        if (domainChecker == null) {
            callback.onFail()
            return
        }
        val url = param.optString("url")
        // Non-socket urls are rejected before the domain check runs.
        if (!StringUtils2.isWebSocketUrl(url)) {
            illegalDomain(callback, url)
            return
        }
        val check = domainChecker.checkSocketUrl(url)
        if (check != DomainCheckResult.LEGAL) {
            illegalDomain(callback, "createSocketTask", check)
            return
        }
        val socketId = param.optString("socketId")
        val header = (param.optJSONObject("header") ?: JSONObject()).apply {
            // Referer is put after the caller's header is copied, so it overrides any Referer the
            // applet supplied.
            put("Referer", AppUtils.getReferer(appContext.finAppInfo))
        }
        // A missing protocols array gives null, and null entries are dropped.
        val protocols = JsonUtils.toList<String>(param.optJSONArray("protocols"))?.filterNotNull()
        var timeout = param.optLong("timeout")
        // A missing timeout reads as 0 and falls back: 0 or 70000 become 60000, while 5000 is
        // kept.
        if (1 <= timeout && maxTimeout >= timeout) {
            // 传了就用用户的值
        } else {
            // 没传值或者值无效就用默认值
            timeout = maxTimeout
        }
        try {
            val error = webSocketManager.createSocket(socketId, url, header, protocols, timeout)
            if (error == null) {
                callback.onSuccess(null)
            } else {
                fail(callback, error)
            }
        } catch (e: Exception) {
            // Exceptions thrown by connect become a failure with their message, or an empty string
            // when there is none.
            fail(callback, e.message ?: "")
        }
    }

    private fun sendSocketMessage(param: JSONObject, callback: ICallback) {
        val socketId = param.optString("socketId")
        val data = param.optString("data")
        // With isBase64 true the data is decoded and sent as a binary frame; otherwise the string
        // is sent as text unchanged.
        val error = if (param.optBoolean("isBase64")) {
            val bytes = try {
                Base64.decode(data, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                fail(callback, e.message ?: "")
                // Returns from sendSocketMessage itself, so neither a send nor a success callback
                // follows a bad Base64 string.
                return
            }
            webSocketManager.sendBinary(socketId, bytes.toByteString(0, bytes.size))
        } else {
            webSocketManager.sendText(socketId, data)
        }
        if (error == null) {
            callback.onSuccess(null)
        } else {
            fail(callback, error)
        }
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        FLog.d(TAG, "invoke event:$event, param:$param")
        if (!::webSocketManager.isInitialized) {
            webSocketManager = WebSocketManager(activity)
        }
        // An unknown event name matches no branch and leaves the callback uncalled.
        when (event) {
            "createSocketTask" -> {
                createSocketTask(param, callback)
            }
            "closeSocket" -> {
                closeSocket(param, callback)
            }
            "sendSocketMessage" -> {
                sendSocketMessage(param, callback)
            }
        }
    }

    override fun onDestroy() {
        // Without this guard, a destroy before any invoke would throw
        // UninitializedPropertyAccessException.
        if (::webSocketManager.isInitialized) {
            webSocketManager.destroy()
        }
    }

}
