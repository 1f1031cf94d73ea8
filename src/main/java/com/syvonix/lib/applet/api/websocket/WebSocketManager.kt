/*
 * Tracks one activity's socket clients by socketId and turns their callbacks into JSON events for
 * the applet. WebSocketApi calls find a client by id to connect, send or close it, and a client
 * stays in the list only after it connects successfully. Client callbacks are posted to the UI
 * thread before their events are sent. closeInfos records explicit closes, so onClosed reports the
 * caller's code and reason and onError stays silent for those ids until onDestroy drops the
 * record.
 */
package com.syvonix.lib.applet.api.websocket

import com.syvonix.lib.applet.main.EventSender
import com.syvonix.lib.applet.main.FinAppHomeActivity
import okio.ByteString
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class WebSocketManager(
    private val activity: FinAppHomeActivity
) : WebSocketClient.WebSocketCallback {

    /**
     * Searched linearly by socketId, and createSocket keeps at most one entry per id.
     */
    private val webSocketClients: MutableList<WebSocketClient> by lazy {
        mutableListOf<WebSocketClient>()
    }
    private val eventSender: EventSender by lazy {
        EventSender.from(activity)
    }

    /**
     * Keyed by socketId; written by setCloseInfo, then read and cleared inside UI-thread
     * runnables.
     */
    private val closeInfos = ConcurrentHashMap<String, CloseInfo>()

    fun createSocket(socketId: String, url: String, header: JSONObject?, protocols: List<String>?, timeout: Long?): String? {
        // Reusing an id closes the earlier connection with code 1000 and reconnects that same
        // client object instead of creating a new one.
        var webSocketClient = webSocketClients.find { it.socketId == socketId }
        if (webSocketClient == null) {
            webSocketClient = WebSocketClient(activity.appContext, socketId, this)
        } else {
            webSocketClients.remove(webSocketClient)
            webSocketClient.close(1000, "close last webSocket(socketId=$socketId) when createSocketTask")
        }
        val error = webSocketClient.connect(url, header, protocols, timeout)
        // After a failed connect the id stays absent, so a later send or close for it reports that
        // it does not exist.
        if (error == null) {
            webSocketClients.add(webSocketClient)
        }
        return error
    }

    fun destroy() {
        // Every tracked client is closed with code 1000 before the list and the close records are
        // cleared.
        webSocketClients.forEach { it.close(1000, "applet destroy") }
        webSocketClients.clear()
        closeInfos.clear()
    }

    fun setCloseInfo(socketId: String, bean: CloseInfo) {
        closeInfos[socketId] = bean
    }

    fun getCloseInfo(socketId: String): CloseInfo {
        // Falls back to code 1000 and an empty reason when no close was recorded; onClosed only
        // calls this after hasCloseInfo.
        return closeInfos[socketId] ?: CloseInfo(1000, "")
    }

    fun sendBinary(socketId: String, data: ByteString): String? {
        val webSocketClient = webSocketClients.find { it.socketId == socketId } ?: return "WebSocket with socketId $socketId does not exist"
        // A false return from sendBytes becomes an error string, while null means success,
        // matching what WebSocketApi checks.
        return if (!webSocketClient.sendBytes(data)) "failed to send" else null
    }

    override fun onError(socketId: String, errCode: Int, errMsg: String) {
        activity.runOnUiThread {
            val data = JSONObject()
                .put("socketId", socketId)
                .put("errCode", errCode)
                .put("errMsg", errMsg)
                .toString()
            // 已通过 closeSocket 主动关闭的连接不再回调错误
            if (!hasCloseInfo(socketId)) {
                eventSender.sendEvent("onSocketError", data)
            }
        }
    }

    override fun onClosed(socketId: String, code: Int, reason: String?) {
        activity.runOnUiThread {
            val data = JSONObject()
            data.put("socketId", socketId)
            // 主动关闭时使用 closeSocket 传入的 code 和 reason
            if (hasCloseInfo(socketId)) {
                val closeInfo = getCloseInfo(socketId)
                data.put("code", closeInfo.code)
                data.put("reason", closeInfo.reason)
            } else {
                data.put("code", code)
                data.put("reason", reason)
            }
            eventSender.sendEvent("onSocketClose", data.toString())
        }
    }

    override fun onMessageBytes(socketId: String, data: ByteString) {
        activity.runOnUiThread {
            val json = JSONObject()
            json.put("socketId", socketId)
            // Binary frames are Base64-encoded and flagged isBase64, the same form
            // sendSocketMessage accepts on input.
            json.put("data", data.base64())
            json.put("isBase64", true)
            val string = json.toString()
            eventSender.sendEvent("onSocketMessage", string)
        }
    }

    fun sendText(socketId: String, data: String): String? {
        val webSocketClient = webSocketClients.find { it.socketId == socketId } ?: return "WebSocket with socketId $socketId does not exist"
        return if (!webSocketClient.sendText(data)) "failed to send" else null
    }

    fun closeSocket(socketId: String, code: Int, reason: String?): String? {
        val webSocketClient = webSocketClients.find { it.socketId == socketId } ?: return "WebSocket with socketId $socketId does not exist"
        // Removed before closing, so even if close fails the id is no longer tracked and a retry
        // reports that it does not exist.
        webSocketClients.remove(webSocketClient)
        return if (!webSocketClient.close(code, reason)) "failed to close" else null
    }

    fun hasCloseInfo(socketId: String): Boolean {
        return closeInfos.containsKey(socketId)
    }

    fun removeCloseInfo(socketId: String) {
        closeInfos.remove(socketId)
    }

    override fun onOpen(socketId: String, header: JSONObject) {
        activity.runOnUiThread {
            val json = JSONObject()
            json.put("socketId", socketId)
            json.put("header", header)
            eventSender.sendEvent("onSocketOpen", json.toString())
        }
    }

    override fun onDestroy(socketId: String) {
        activity.runOnUiThread {
            // Dropping the record lets a later connection under the same id report its own errors
            // and close codes again.
            removeCloseInfo(socketId)
        }
    }

    override fun onMessage(socketId: String, data: String) {
        activity.runOnUiThread {
            val json = JSONObject()
            json.put("socketId", socketId)
            json.put("data", data)
            // Text frames are sent without an isBase64 key, unlike binary ones.
            eventSender.sendEvent("onSocketMessage", json.toString())
        }
    }

}
