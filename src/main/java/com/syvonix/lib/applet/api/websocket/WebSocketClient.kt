/*
 * Wraps one OkHttp WebSocket per socketId and forwards its listener events to a WebSocketCallback,
 * tagging each event with that id. connect builds the request and opens the socket on either a
 * shared, lazily built client or a per-call copy with custom timeouts, then stores the socket so
 * close, sendText and sendBytes can use it. Those three return false while no socket has been
 * stored. Failures are mapped by toError to fixed code/message pairs, and every failure ends with
 * onDestroy after either onClosed or onError.
 */
package com.syvonix.lib.applet.api.websocket

import okhttp3.Headers.Companion.toHeaders
import okio.ByteString
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import com.syvonix.lib.applet.support.applyDefaultConfig
import com.syvonix.lib.applet.support.ignoreCertAuth
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.JsonUtils
import org.json.JSONObject
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException

internal class WebSocketClient(val appContext: FinAppContext, val socketId: String, private val callback: WebSocketCallback) {

    interface WebSocketCallback {
        fun onOpen(socketId: String, header: JSONObject)
        fun onMessage(socketId: String, text: String)
        fun onMessageBytes(socketId: String, bytes: ByteString)
        fun onClosed(socketId: String, code: Int, reason: String?)
        fun onError(socketId: String, code: Int, reason: String)
        fun onDestroy(socketId: String)
    }

    private var webSocket: WebSocket? = null

    /**
     * Built once on first use and reused by every connect call: 100 s timeouts, a ping every 20 s,
     * and relaxed certificate checks only when both the config flag and isLocalApplet are true.
     */
    private val okHttpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
                .writeTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .connectTimeout(100, TimeUnit.SECONDS)
                .pingInterval(20, TimeUnit.SECONDS)
                .applyDefaultConfig()
                .addInterceptor(AppletInterceptor(appContext))
        if (appContext.finAppConfig.isIgnoreWebviewCertAuth && appContext.isLocalApplet) {
            builder.ignoreCertAuth()
        }
        builder.build()
    }

    /**
     * Always returns null, and the result of opening arrives later through the callback. A timeout
     * of 5000 gives 5 s connect, read and write timeouts on a copy of the shared client, which
     * keeps its interceptor and ping interval; a null, zero or negative timeout uses the shared
     * client's 100 s.
     */
    internal fun connect(url: String, headers: JSONObject?, protocols: List<String>?, timeout: Long?): String? {
        var client: OkHttpClient? = null
        // A positive timeout gets a derived client using that timeout
        timeout?.takeIf {
            it > 0 
        }?.let {
            client = okHttpClient.newBuilder().run { 
                connectTimeout(it, TimeUnit.MILLISECONDS)
                readTimeout(it, TimeUnit.MILLISECONDS)
                writeTimeout(it, TimeUnit.MILLISECONDS)
                build()
            }
        }

        client = client ?: okHttpClient


        val request = Request.Builder()
                .url(url).apply {
                    headers?.let {
                        // headers(...) replaces every header set so far, so it has to run before
                        // the protocol header is added or that header would be dropped.
                        this.headers(JsonUtils.jsonToMap(headers).toHeaders())
                    }
                    protocols?.let {
                        // Blank entries are dropped, so ["chat", " ", "v2"] becomes "chat, v2"; if
                        // nothing is left, no protocol header is sent.
                        val list = it.mapNotNull {
                            it.takeIf { !it.isBlank() }
                        }
                        if (list.isNotEmpty()) {
                            header("Sec-WebSocket-Protocol", list.joinToString(", "))
                        }
                    }
                }.build()
        // The !! cannot throw here because client was given the shared fallback just above; any
        // earlier socket reference is replaced.
        webSocket = client!!
                .newWebSocket(request, object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        FLog.d("WebSocketClient", "onOpen response=" + response)
                        // Each response header becomes a JSON field; a repeated header name keeps
                        // only its last value, because put overwrites.
                        val jsonHeader = response.headers.let {
                            JSONObject().apply {
                                for (i in 0 until (it.size)) {
                                    put(it.name(i), it.value(i))
                                }
                            }
                        }
                        callback.onOpen(socketId, jsonHeader)
                    }

                    override fun onMessage(webSocket: WebSocket, text: String) {
                        FLog.d("WebSocketClient", "onMessage text=" + text)
                        callback.onMessage(socketId, text)
                    }

                    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                        FLog.d("WebSocketClient", "onMessage bytes=" + bytes)
                        callback.onMessageBytes(socketId, bytes)
                    }

                    // Only logged; the callback is told nothing until onClosed.
                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        FLog.d("WebSocketClient", "onClosing code=" + code + ", reason=" + reason)
                    }

                    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                        FLog.d("WebSocketClient", "onClosed code=" + code + ", reason=" + reason)
                        callback.onClosed(socketId, code, reason)
                    }

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        FLog.d("WebSocketClient", "onFailure error=" + t + ", response=" + response?.toString())
                        // ConnectException, SocketTimeoutException and SSLException map to code
                        // 1004 and go to onError, while other throwables map to 1006 and go to
                        // onClosed; a read timeout becomes onError(1004, ...), then onDestroy.
                        val error = toError(t)
                        val (code, msg) = error
                        // Connection failures (1004) are reported as errors, everything else as a close
                        if (code != 1004) {
                            callback.onClosed(socketId, code, msg)
                        } else {
                            callback.onError(socketId, code, msg)
                        }
                        callback.onDestroy(socketId)
                        FLog.d("WebSocketClient", "onFailure error= $error")
                    }
                })
        return null
    }

    /**
     * OkHttp's close and send return false once the socket is closing or closed, and false is also
     * returned when connect never ran.
     */
    fun close(code: Int, reason: String?) = webSocket?.close(code, reason) ?: false

    fun sendBytes(bytes: ByteString) = webSocket?.send(bytes) ?: false

    fun sendText(text: String) = webSocket?.send(text) ?: false

    /**
     * Each WebSocketErr pairs a code and message that are passed to the callbacks with a
     * description that is only seen in the log output.
     */
    companion object ErrorMapper {
        data class WebSocketErr(
                val errCode: Int,
                val errMsg: String,
                val desc: String
        )

        val ERR_INVALID_IP = WebSocketErr(1004, "open fail:_code:22_msg:Invalid argument", "连接异常-IP格式错误")

        val ERR_NO_ROUTE = WebSocketErr(1004, "open fail: _code:113,_msg:No route to host", "连接异常-IP格式正确，但是IP无效")

        val ERR_SERVER_DISCONNECT = WebSocketErr(1006, "", "连接异常-服务器断连")

        val ERR_ABNORMAL_CLOSURE = WebSocketErr(1006, "abnormal closure", "连接异常")

        val ERR_TIMEOUT = WebSocketErr(1004, "open fail:_code:23,_msg:The total timed out", "连接异常-超时(IP对,端口错)")

        val ERR_SSL = WebSocketErr(1004, "open fail: _code:8,_msg:TLS handshake failed", "连接异常-SSL证书错误，wss格式不支持")

        /**
         * ConnectException is a subclass of SocketException, so its branch must come before the
         * SocketException one or it would never be reached.
         */
        fun toError(t: Throwable): WebSocketErr {
            return when (t) {
                is ConnectException -> {
                    // This checks the message of the cause, not of the exception itself.
                    if (t.cause?.message?.contains("No route to host") == true) {
                        ERR_NO_ROUTE
                    } else {
                        ERR_INVALID_IP
                    }
                }
                is SocketTimeoutException -> ERR_TIMEOUT
                is SSLException -> ERR_SSL
                is SocketException -> {
                    // A "Connection reset" message gives code 1006 with an empty reason string.
                    if (t.message?.contains("Connection reset") == true) {
                        ERR_SERVER_DISCONNECT
                    } else {
                        ERR_ABNORMAL_CLOSURE
                    }
                }
                else -> {
                    // Any other throwable, such as an EOFException, falls back to 1006 "abnormal
                    // closure".
                    ERR_ABNORMAL_CLOSURE
                }
            }
        }

    }
}
