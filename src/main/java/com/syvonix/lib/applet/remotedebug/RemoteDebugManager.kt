/*
 * Bridges a remote debugging session between this app's WebView and a relay server. connect opens
 * one WebSocket per server URL; the first to open becomes serverSocket and receives a handshake
 * built from the channel id. Local DevTools sockets (network, dom, runtime) are reached through an
 * HttpServer that serves as OkHttp's socket factory and DNS. Their text frames are wrapped in
 * Message/Envelope JSON and forwarded to the server, while server frames of type 0 are routed back
 * to the local socket named by their target. disconnect tears everything down, and any failed or
 * lost server connection ends in a dialog that can close the applet.
 */
package com.syvonix.lib.applet.remotedebug

import android.app.Dialog
import android.os.Handler
import android.os.RemoteException
import channel.ChannelCodec
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.support.StringUtils2
import com.syvonix.lib.applet.debugger.json.ObjectMapper
import com.syvonix.lib.applet.devtools.inspect.DebugMethods
import com.syvonix.lib.applet.devtools.inspect.ViewClickTimestamp
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import com.syvonix.lib.applet.main.ActivityRegistry
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.tbs.WebView
import com.syvonix.lib.applet.support.MainThreadHandler
import com.syvonix.lib.applet.widget.ConfirmDialog
import devprotocol.Command
import java.io.EOFException
import java.io.IOException
import java.util.Collections
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import relay.Envelope
import relay.Message
import socketname.ChannelIds
import webviewdebug.WebViewSetup

internal object RemoteDebugManager {
    /**
     * Set true by connect only after channelId and serverUrls pass validation. disconnect,
     * onPageChanged, onPageReloaded and connectToServerSocket return early while it is false, so
     * disconnect acts only once per session.
     */
    private var debugEnabled = false

    /**
     * Needed to show dialogs. Once disconnect clears it, any later showExitDialog call does
     * nothing.
     */
    private var homeActivity: FinAppHomeActivity? = null

    /**
     * Read through homeActivity on each access, so it becomes null as soon as disconnect clears
     * the activity.
     */
    private val appContext: FinAppContext?
        get() = homeActivity?.appContext

    /**
     * Assigned in connect only after validation passes. As a lateinit property, reading it in
     * onServerSocketConnected or the peerSocketClosed check before a successful connect throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channelId: String

    /**
     * Makes the WebView debugging setup run once per process. disconnect does not reset it, so a
     * later connect skips the setup.
     */
    private var webViewInitialized = false

    /**
     * Receives numbered messages from this object (codes 1, 3, 4 and 5). While it is unset, every
     * one of those notifications is skipped.
     */
    private var mainHandler: Handler? = null

    fun setMainHandler(handler: Handler) {
        this.mainHandler = handler
    }

    /**
     * Holds dom-targeted server frames that arrive while domSocket is null; they are sent, in
     * arrival order, ahead of the next dom frame once domSocket exists. The list is synchronized
     * because handleServerMessage runs on OkHttp's reader thread.
     */
    private val pendingMessages = Collections.synchronizedList(mutableListOf<String>())
    /**
     * A new instance is created by each connect. While it is null, connectNetworkSocket,
     * fetchDebugPageList and connectToSocket silently do nothing.
     */
    private var debugClient: HttpServer? = null
    /**
     * The relay socket that won the race and had its handshake accepted. All frames forwarded from
     * local sockets go through it, and sends are dropped while it is null.
     */
    private var serverSocket: WebSocket? = null
    /**
     * Local DevTools connections. Each one is closed before it is replaced, and
     * handleServerMessage picks among them by envelope target.
     */
    private var networkSocket: WebSocket? = null
    private var runtimeSocket: WebSocket? = null
    private var domSocket: WebSocket? = null

    /**
     * Title of the page the dom socket is attached to. It lets onPageChanged skip reconnecting
     * when the same page is reported again.
     */
    private var currentWebViewId: String? = null

    /**
     * Built on first use. It turns Message objects into a JSONObject whose text is what gets sent.
     */
    private val objectMapper by lazy {
        ObjectMapper()
    }

    /**
     * If set, connect removes it from the main-thread handler so that a queued reconnect does not
     * run against the new session.
     */
    private var pendingReconnect: Runnable? = null

    /**
     * Code 1000 is the normal WebSocket closure. Nulling the field makes later sends return null
     * and makes identity checks against serverSocket fail.
     */
    private fun closeServerSocket() {
        serverSocket?.close(1000, "close")
        serverSocket = null
    }

    private fun closeNetworkSocket() {
        networkSocket?.close(1000, "close")
        networkSocket = null
    }

    /**
     * Opens the local network inspector socket under a fresh channel id with the _ide_remote
     * suffix. Every text frame it receives is forwarded to serverSocket with target network;
     * unlike connectToSocket, there is no Network. method filter.
     */
    private fun connectNetworkSocket() {
        // Closing first keeps at most one network socket open.
        closeNetworkSocket()
        val cid = ChannelIds.create("_ide_remote")
        debugClient?.let { client ->
            val request = client.buildUrl(cid, "inspector", null, null)
            FLog.i("RemoteDebugManager", "connectToNetworkSocket")
            networkSocket = createClient(client).newWebSocket(
                Request.Builder().url(request).build(),
                object : WebSocketListener() {
                    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                        FLog.i("RemoteDebugManager", "networkSocket onClosed code:$code, reason:$reason")
                    }

                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        FLog.i("RemoteDebugManager", "networkSocket onOpen")
                    }

                    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                        FLog.i("RemoteDebugManager", "networkSocket onMessage bytes:$bytes")
                    }

                    override fun onMessage(webSocket: WebSocket, text: String) {
                        FLog.i("RemoteDebugManager", "networkSocket onMessage:$text")
                        // JSONObject throws JSONException if the frame is not a JSON object.
                        val cdp = JSONObject(text)
                        val message = Message(Envelope("network", cdp))
                        val forwardMsg = objectMapper.convertValue(message, JSONObject::class.java).toString()
                        // The result is null when no server socket is elected, in which case the
                        // frame is dropped, not queued.
                        val success = serverSocket?.send(forwardMsg)
                        FLog.i("RemoteDebugManager", "sent to server:$forwardMsg \n$success")
                    }

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        FLog.e("RemoteDebugManager", "networkSocket onFailure error:$t, response:$response")
                    }

                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        FLog.i("RemoteDebugManager", "networkSocket onClosing code:$code, reason:$reason")
                    }
                },
            )
        }
    }

    /**
     * Sends a DOM.documentUpdated command, with null id and params and target dom, through the
     * server socket after onPageChanged attaches the dom socket to a new page.
     */
    private fun notifyDomDocumentUpdated() {
        FLog.i("RemoteDebugManager", "notifyDomDocumentUpdated")
        val message = Message(Envelope("dom", Command(null, "DOM.documentUpdated", null)))
        val forwardMsg = objectMapper.convertValue(message, JSONObject::class.java).toString()
        val success = serverSocket?.send(forwardMsg)
        FLog.i("RemoteDebugManager", "sent to server:$forwardMsg \n$success")
    }

    /**
     * The three helpers differ only in the dialog title; teardown, body text and buttons all come
     * from showExitDialog.
     */
    private fun showConnectFailure() {
        showExitDialog(titleRes = R.string.fin_applet_remote_debug_connect_failure)
    }

    private fun showDisconnected() {
        showExitDialog(titleRes = R.string.fin_applet_remote_debug_disconnected)
    }

    private fun showIllegalArgument() {
        showExitDialog(titleRes = R.string.fin_applet_remote_debug_illegal_argument)
    }

    /**
     * HttpServer is passed both as OkHttp's SocketFactory and as its Dns, so it creates and
     * resolves every connection this client makes, including those to the local DevTools
     * endpoints.
     */
    internal fun createClient(client: HttpServer): OkHttpClient {
        return OkHttpClient.Builder()
                .socketFactory(client)
                .dns(client)
                .build()
    }

    /**
     * Fetches the DevTools json page list asynchronously. onSuccess receives the raw body; onError
     * gets code 0 on an IO failure or an empty body. If debugClient is null, neither callback is
     * ever called.
     */
    internal fun fetchDebugPageList(callback: FinSimpleCallback<String>) {
        // Same pid-based id as connectToSocket, so both reach this process's endpoint.
        val cid = "webview_devtools_remote_${android.os.Process.myPid()}"
        debugClient?.let { client ->
            val request = client.buildUrl(cid, "json", null, null)
            val call = createClient(client).newCall(
                Request.Builder().url(request).header("Host", "").build(),
            )
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    FLog.e("RemoteDebugManager", "getDebugPageList onFailure error:$e")
                    callback.onError(0, e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    // Runs on OkHttp's callback thread, which is why callers switch to the main
                    // thread before touching socket fields.
                    val json = response.body?.string()
                    if (json.isNullOrEmpty()) {
                        callback.onError(0, "json is null or empty")
                    } else {
                        callback.onSuccess(json)
                    }
                }
            })
        }
    }

    /**
     * Ends a session. It dismisses any dialog, drops the activity and debugClient, and cancels
     * candidate server sockets, then closes all open sockets before clearing debugEnabled.
     * pendingMessages and webViewInitialized are left as they are.
     */
    internal fun disconnect() {
        if (!debugEnabled) {
            return
        }
        confirmDialog?.dismiss()
        confirmDialog = null
        homeActivity = null
        debugClient = null
        // Candidates may still be mid-handshake, so they are cancelled. After a winner is elected
        // the list is already empty.
        serverSockets.forEach { socket ->
            FLog.i("RemoteDebugManager", "cancel connecting serverSocket:${socket.request().url}")
            socket.cancel()
        }
        serverSockets.clear()
        closeNetworkSocket()
        closeDomSocket()
        currentWebViewId = null
        closeServerSocket()
        closeRuntimeSocket()
        debugEnabled = false
    }

    private fun closeRuntimeSocket() {
        runtimeSocket?.close(1000, "close")
        runtimeSocket = null
    }

    private fun closeDomSocket() {
        domSocket?.close(1000, "close")
        domSocket = null
    }

    /**
     * Allows only one exit dialog at a time. It is cleared by the dismiss listener or by
     * disconnect.
     */
    private var confirmDialog: Dialog? = null

    /**
     * Ends the session before asking the user: disconnect runs first, so pressing Cancel still
     * leaves debugging off. Confirm closes the applet and then asks the AIDL server to finish it.
     * Does nothing without an activity or while a dialog is already showing.
     */
    private fun showExitDialog(titleRes: Int) {
        homeActivity?.let { activity ->
            if (confirmDialog?.isShowing == true) {
                return
            }
            // disconnect nulls homeActivity and confirmDialog, but the captured activity still
            // hosts the new dialog.
            RemoteDebugManager.disconnect()

            val message = activity.getString(R.string.fin_applet_remote_debug_confirm_exit)
            val confirmMessage = StringUtils2.replaceAppletName(
                message,
                ActivityRegistry.getAppConfig().appletText
            )
            confirmDialog = ConfirmDialog(activity).apply {
                setMessageMaxLines(Int.MAX_VALUE)
                setTitle(titleRes)
                setMessage(confirmMessage)
                setConfirmButton(R.string.fin_applet_confirm, object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm(text: String, checked: Boolean) {
                        // The two delays are nested: the applet closes 250 ms after confirm, and
                        // finishRunningApplet is invoked 1000 ms after that. The app context is read
                        // from the captured activity at that point.
                        MainThreadHandler.getHandler().postDelayed({
                            activity.closeApplet()

                            MainThreadHandler.getHandler().postDelayed({
                                activity.invokeAidlServerApi("finishRunningApplet") {
                                    try {
                                        finishRunningApplet(activity.appContext?.appId)
                                    } catch (e: RemoteException) {
                                        e.printStackTrace()
                                    }
                                }
                            }, 1000)
                        }, 250)
                    }
                })
                setCancelButton(R.string.fin_applet_cancel, null)
                // Clearing the field on dismiss lets a later failure show a fresh dialog.
                setOnDismissListener {
                    confirmDialog = null
                }
                // The dialog cannot be cancelled, so only its two buttons can close it.
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Runs the operation inline when already on the main looper's thread and posts it otherwise.
     * This keeps socket fields and dialogs touched only from the main thread when OkHttp callbacks
     * use it.
     */
    private inline fun runOnMainThread(crossinline operation: () -> Unit) {
        if (Thread.currentThread() != MainThreadHandler.getHandler().looper.thread) {
            MainThreadHandler.getHandler().post(RunnableTask {
                operation()
            })
        } else {
            operation()
        }
    }

    /**
     * Server sockets started by connect that are still competing. onServerSocketConnected keeps
     * the first to open and cancels the rest, and onFailure uses this list to decide when all
     * attempts have failed.
     */
    private val serverSockets = mutableListOf<WebSocket>()

    /**
     * Used for relay server sockets only, with default sockets and DNS rather than HttpServer. The
     * 20 s ping lets a silent connection surface through onFailure.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .pingInterval(20, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Starts a session. Invalid arguments still store the activity so the illegal-argument dialog
     * can be shown. Otherwise it enables debugging, sets up WebView debugging once, and opens the
     * network socket if absent. It then starts one server socket per URL; for example, two URLs
     * start two parallel attempts and the first to open wins.
     */
    fun connect(activity: FinAppHomeActivity, channelId: String?, serverUrls: List<String>?) {
        this.homeActivity = activity

        if (channelId == null) {
            FLog.e("RemoteDebugManager", "channelId is null!")
            showIllegalArgument()
            return
        }
        if (serverUrls.isNullOrEmpty()) {
            FLog.e("RemoteDebugManager", "serverUrls is null or empty!")
            showIllegalArgument()
            return
        }
        debugEnabled = true
        pendingReconnect?.let {
            MainThreadHandler.getHandler().removeCallbacks(it)
        }
        this.channelId = channelId
        // Sockets opened earlier keep the clients they were built with.
        debugClient = HttpServer()

        if (!webViewInitialized) {
            WebView.setDebuggingEnabled(true)
            WebViewSetup.init(activity.applicationContext)
            webViewInitialized = true
        }
        // An open network socket is kept, while server sockets are always started again.
        if (networkSocket == null) {
            connectNetworkSocket()
        }
        serverUrls.forEach {
            connectToServerSocket(it)
        }
    }

    /**
     * Reached on the main thread from onOpen. A socket no longer in serverSockets lost the race or
     * belongs to a torn-down session, so it is ignored. The winner becomes serverSocket only if
     * send accepts the handshake; otherwise the connect-failure dialog appears. On success,
     * mainHandler also gets code 3.
     */
    private fun onServerSocketConnected(webSocket: WebSocket) {
        if (!serverSockets.contains(webSocket)) {
            return
        }
        serverSockets.forEach { socket ->
            if (socket != webSocket) {
                FLog.i("RemoteDebugManager", "cancel connecting serverSocket:${socket.request().url}")
                socket.cancel()
            }
        }
        serverSockets.clear()

        val s = ChannelCodec.buildHandshake(channelId)
        val success = webSocket.send(s)
        FLog.i("RemoteDebugManager", "serverSocket send:$s \n$success")
        if (success) {
            serverSocket = webSocket
            ViewClickTimestamp.attachSocket(webSocket)
            mainHandler?.let {
                it.sendMessage(it.obtainMessage(3))
            }
        } else {
            showConnectFailure()
        }
    }

    /**
     * An invalid URL makes the Request builder throw. The failure dialog is then posted and shows
     * only if no other candidate is pending when it runs, so one bad URL among several does not
     * end the session.
     */
    private fun connectToServerSocket(url: String) {
        if (!debugEnabled) {
            return
        }
        // Affects only an already elected socket; pending candidates in serverSockets are
        // untouched.
        closeServerSocket()
        FLog.i("RemoteDebugManager", "connectToServerSocket url:$url")
        val request = try {
            Request.Builder()
                .url(url)
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
            FLog.e("RemoteDebugManager", "connectToServerSocket error:$e")
            MainThreadHandler.getHandler().post {
                if (serverSockets.isEmpty()) {
                    showConnectFailure()
                }
            }
            return
        }
        val webSocket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
            // Only the elected socket ends the session; closes of losing candidates are ignored.
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                FLog.i("RemoteDebugManager", "serverSocket onClosed code:$code, reason:$reason")
                runOnMainThread {
                    if (webSocket == serverSocket) {
                        closeServerSocket()
                        showDisconnected()
                    }
                }
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                FLog.i("RemoteDebugManager", "serverSocket onOpen")
                runOnMainThread {
                    onServerSocketConnected(webSocket)
                }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                FLog.i("RemoteDebugManager", "serverSocket onMessage bytes:$bytes")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                FLog.i("RemoteDebugManager", "serverSocket onMessage:$text")
                // Called on OkHttp's reader thread, not the main thread.
                handleServerMessage(text)
            }

            // Before a winner exists, a failure drops that candidate and shows the dialog only
            // when none remain; for example, with three URLs, only the third failure shows it.
            // After a winner exists, only the winner's failure counts.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                FLog.e("RemoteDebugManager", "serverSocket:$url onFailure error:$t, response:$response")
                runOnMainThread {
                    if (serverSocket == null) {
                        serverSockets.remove(webSocket)
                        if (serverSockets.isEmpty()) {
                            showConnectFailure()
                        }
                    } else if (webSocket == serverSocket) {
                        closeServerSocket()
                        showDisconnected()
                    }
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                FLog.i("RemoteDebugManager", "serverSocket onClosing code:$code, reason:$reason")
                runOnMainThread {
                    if (webSocket == serverSocket) {
                        closeServerSocket()
                        showDisconnected()
                    }
                }
            }
        })
        // Recorded as a candidate checked by onServerSocketConnected and onFailure.
        serverSockets.add(webSocket)
    }

    /**
     * Attaches the dom socket to the first page whose title equals webViewId, and skips the work
     * if that page is already attached. The old dom socket closes at once. If no page matches, no
     * new one opens and currentWebViewId stays unchanged.
     */
    fun onPageChanged(webViewId: String) {
        if (!debugEnabled) {
            return
        }
        if (webViewId == currentWebViewId) {
            return
        }
        closeDomSocket()
        fetchDebugPageList(object : FinSimpleCallback<String>() {
            override fun onSuccess(s: String) {
                val pageList = JSONArray(s)
                val len = pageList.length()
                for (i in 0 until len) {
                    val page = pageList.optJSONObject(i) ?: continue
                    if (page.optString("title") == webViewId) {
                        runOnMainThread {
                            val pageId = page.optString("id")
                            connectToSocket("dom", pageId)
                            // Set once the socket is created, not when it opens.
                            currentWebViewId = webViewId
                            notifyDomDocumentUpdated()
                        }
                        return
                    }
                }
            }
        })
    }

    /**
     * Same lookup as onPageChanged but for the runtime socket, without the same-id check, so every
     * reload closes and reopens it.
     */
    fun onPageReloaded(webViewId: String) {
        if (!debugEnabled) {
            return
        }
        closeRuntimeSocket()
        fetchDebugPageList(object : FinSimpleCallback<String>() {
            override fun onSuccess(s: String) {
                val pageList = JSONArray(s)
                val len = pageList.length()
                for (i in 0 until len) {
                    val page = pageList.optJSONObject(i) ?: continue
                    if (page.optString("title") == webViewId) {
                        runOnMainThread {
                            connectToSocket("runtime", page.optString("id"))
                        }
                        break
                    }
                }
            }
        })
    }

    /**
     * Opens a local DevTools page socket for pageId. Received frames are forwarded to the server
     * with envelope target equal to type, except Network. methods. Any type other than runtime is
     * stored as domSocket.
     */
    private fun connectToSocket(type: String, pageId: String) {
        val socketName = if (type == "runtime") "runtimeSocket" else "domSocket"
        val cid = "webview_devtools_remote_${android.os.Process.myPid()}"
        debugClient?.let { client ->
            val request = client.buildUrl(cid, "devtools", "page", pageId)
            FLog.i("RemoteDebugManager", "connectToSocket($type) pageId=$pageId")
            val webSocket = createClient(client).newWebSocket(
                Request.Builder().url(request).build(),
                object : WebSocketListener() {
                    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                        FLog.i("RemoteDebugManager", "$socketName onClosed code:$code, reason:$reason")
                    }

                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        FLog.i("RemoteDebugManager", "$socketName onOpen")
                    }

                    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                        FLog.i("RemoteDebugManager", "$socketName onMessage bytes:$bytes")
                    }

                    override fun onMessage(webSocket: WebSocket, text: String) {
                        FLog.i("RemoteDebugManager", "$socketName onMessage:$text")
                        val cdp = JSONObject(text)
                        // Network 消息不需要转发
                        if (cdp.optString("method").startsWith("Network.")) {
                            return
                        }
                        val message = Message(Envelope(type, cdp))
                        val forwardMsg = objectMapper.convertValue(message, JSONObject::class.java).toString()
                        val success = serverSocket?.send(forwardMsg)
                        FLog.i("RemoteDebugManager", "sent to server:$forwardMsg \n$success")
                    }

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        // EOFException is logged at info level, as a stream close rather than an
                        // error.
                        if (t is EOFException) {
                            FLog.i("RemoteDebugManager", "$socketName onFailure(EOF close)")
                        } else {
                            FLog.e("RemoteDebugManager", "$socketName onFailure error:$t, response:$response")
                        }
                    }

                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        FLog.i("RemoteDebugManager", "$socketName onClosing code:$code, reason:$reason")
                    }
                },
            )

            if (type == "runtime") {
                runtimeSocket = webSocket
            } else {
                domSocket = webSocket
            }
        }
    }

    /**
     * type 0 frames carry an envelope (data) holding target plus the CDP object (data.data). type
     * 2 frames carry events. Other types, or missing objects, end handling silently.
     */
    private fun handleServerMessage(text: String) {
        val data = JSONObject(text)
        val type = data.optInt("type", -1)
        // type 0: CDP message routed by "target"; type 2: server event
        if (type == 0) {
            val envelope = data.optJSONObject("data") ?: return
            val cdp = envelope.optJSONObject("data") ?: return
            val msgText = cdp.toString()
            when (envelope.optString("target") ?: return) {
                "runtime" -> {
                    // Network 消息不需要转发
                    val method = cdp.optString("method")
                    if (!method.startsWith("Network.")) {
                        // Runtime frames also reach mainHandler as code 1, whatever their method.
                        // Code 4 is sent only for the method DebugMethods reports as watched.
                        val success = runtimeSocket?.send(msgText)
                        FLog.i("RemoteDebugManager", "write to runtimeSocket:$msgText \n$success")
                    }

                    mainHandler?.let {
                        it.sendMessage(it.obtainMessage(1, msgText))
                    }

                    if (cdp.optString("method") == DebugMethods.getWatchedMethod()) {
                        mainHandler?.let {
                            it.sendMessage(it.obtainMessage(4, msgText))
                        }
                    }
                }
                "dom" -> {
                    // Network 消息不需要转发
                    val method = cdp.optString("method")
                    if (!method.startsWith("Network.")) {
                        // If domSocket exists, queued frames are sent first, so two queued frames
                        // and one live frame go out as three frames in arrival order. If it does
                        // not exist, the frame is queued.
                        domSocket?.let {
                            if (pendingMessages.size > 0) {
                                pendingMessages.forEach { pendingMsg ->
                                    val pendingSuccess = domSocket?.send(pendingMsg) == true
                                    FLog.i("RemoteDebugManager", "write to domSocket:$pendingMsg \n$pendingSuccess")
                                }
                                pendingMessages.clear()
                            }
                            val success = domSocket?.send(msgText) == true
                            FLog.i("RemoteDebugManager", "write to domSocket:$msgText \n$success")
                        } ?: run {
                            pendingMessages.add(msgText)
                        }
                    }
                }
                "network" -> {
                    // Network frames are forwarded without the Network. method filter.
                    val success = networkSocket?.send(msgText)
                    FLog.i("RemoteDebugManager", "write to networkSocket:$msgText \n$success")
                }
            }
        } else if (type == 2) {
            // PeerSocketClosed
            val event = data.optJSONObject("data") ?: return
            // Only peerSocketClosed events are handled. mainHandler gets code 5 for any channel,
            // but the disconnect dialog appears only when the closed peer's channelId equals this
            // session's.
            if (event.optString("event") != "peerSocketClosed") {
                return
            }
            val ev = event.optJSONObject("data") ?: return
            val channelId = ev.optString("channelId")
            mainHandler?.let {
                it.sendMessage(it.obtainMessage(5))
            }

            if (channelId == RemoteDebugManager.channelId) {
                runOnMainThread {
                    showDisconnected()
                }
            }

            if (channelId == RemoteDebugManager.channelId) {
                runOnMainThread {
                    showDisconnected()
                }
            }
        }
    }
}
