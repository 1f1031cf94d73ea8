/*
 * Keeps one activity's TcpSocket instances by socketId and turns their listener events into
 * "onTCPEvent" notifications posted to the UI thread. Public methods return null on success or an
 * error message otherwise. connect and send only queue work: a connect blocks for the whole life
 * of its connection, so it runs on a cached pool, while every send goes through one shared thread.
 * Results of queued work reach the page only through the events.
 */
package com.syvonix.lib.applet.api.tcp

import com.syvonix.lib.applet.main.FinAppHomeActivity

import org.json.JSONObject

import java.util.concurrent.Executors

internal class TcpSocketManager(
    private val activity: FinAppHomeActivity
) : TcpSocket.SocketListener {

    companion object {
        /**
         * The pool is shared by every manager. Each connected socket holds one of its threads
         * until the connection ends, so the pool grows with the number of open connections.
         */
        private val executorService by lazy {
            Executors.newCachedThreadPool()
        }

        /**
         * Sends go through one thread so that they run in the order they were queued.
         */
        private val sendExecutorService by lazy {
            Executors.newSingleThreadExecutor()
        }
    }

    /**
     * Lookups scan this list by socketId. Ids are unique because createSocket refuses duplicates.
     * Only the public methods touch the list; the worker threads use TcpSocket directly.
     */
    private val tcpSockets by lazy { mutableListOf<TcpSocket>() }

    override fun onConnect(socketId: String) {
        activity.runOnUiThread {
            val msg = JSONObject().put("type", "onConnect").put("socketId", socketId).toString()
            activity.notifyServiceSubscribeHandler("onTCPEvent", msg, 0)
        }
    }

    /**
     * The payload is the object built by the receive loop: the Base64 message, its size, and the
     * remote and local address, port and family.
     */
    override fun onMessage(socketId: String, info: JSONObject) {
        activity.runOnUiThread {
            val msg = JSONObject().put("type", "onMessage")
                .put("socketId", socketId)
                .put("payload", info)
                .toString()
            activity.notifyServiceSubscribeHandler("onTCPEvent", msg, 0)
        }
    }

    /**
     * A null message becomes an empty string, so the payload always has both fields.
     */
    override fun onError(socketId: String, errMsg: String?, errCode: Int) {
        activity.runOnUiThread {
            val msg = JSONObject().put("type", "onError")
                .put("socketId", socketId)
                .put("payload", JSONObject()
                    .put("errMsg", errMsg ?: "")
                    .put("errCode", errCode))
                .toString()
            activity.notifyServiceSubscribeHandler("onTCPEvent", msg, 0)
        }
    }

    override fun onClose(socketId: String) {
        activity.runOnUiThread {
            val msg = JSONObject().put("type", "onClose").put("socketId", socketId).toString()
            activity.notifyServiceSubscribeHandler("onTCPEvent", msg, 0)
        }
    }

    fun createSocket(socketId: String): String? {
        val errMsg: String?
        val socket = tcpSockets.firstOrNull { tcpSocket -> tcpSocket.socketId == socketId }
        if (socket == null) {
            val tcpSocket = TcpSocket(socketId, this)
            tcpSockets.add(tcpSocket)
            errMsg = null
        } else {
            errMsg = "TCP Socket with socketId $socketId already exist"
        }
        return errMsg
    }

    /**
     * The socket is removed even if it was never connected. In that case close sends an error
     * event rather than onClose.
     */
    fun closeSocket(socketId: String): String? {
        val socket = tcpSockets.firstOrNull { tcpSocket -> tcpSocket.socketId == socketId }
        if (socket != null) {
            socket.close()
            tcpSockets.remove(socket)
            return null
        } else {
            return socketNotFound(socketId)
        }
    }

    fun connectSocket(socketId: String, address: String, port: Int): String? {
        val socket = tcpSockets.firstOrNull { tcpSocket -> tcpSocket.socketId == socketId }
        if (socket != null) {
            // Returns at once, so null here only means the connect was queued.
            executorService.execute(ConnectTask(socket, address, port))
        } else {
            return socketNotFound(socketId)
        }
        return null
    }

    fun sendMessage(socketId: String, data: ByteArray): String? {
        val socket = tcpSockets.firstOrNull { tcpSocket -> tcpSocket.socketId == socketId }
        if (socket != null) {
            // Sends are queued on a single thread, so sends on the same socket run in call order.
            sendExecutorService.execute(SendTask(socket, data))
        } else {
            return socketNotFound(socketId)
        }
        return null
    }

    /**
     * Closes the streams directly, so no onClose events are sent for these sockets.
     */
    fun closeAll() {
        tcpSockets.forEach {
            it.closeSocket()
        }
        tcpSockets.clear()
    }

    private fun socketNotFound(socketId: String): String? {
        return "TCP Socket with socketId $socketId does not exist"
    }

    private class ConnectTask(
        private val socket: TcpSocket,
        private val address: String,
        private val port: Int
    ) : Runnable {
        override fun run() {
            socket.connect(address, port)
        }
    }

    private class SendTask(
        private val socket: TcpSocket,
        private val data: ByteArray
    ) : Runnable {
        override fun run() {
            socket.send(data)
        }
    }
}
