/*
 * Opens one outgoing TCP connection per instance, writes raw bytes on request, and passes each
 * chunk it reads to a SocketListener as JSON with a Base64 payload. connect checks the port and
 * the resolved address, opens the Socket, and marks the instance connected. It then stays in
 * receiveLoop on the calling thread until the stream ends or fails, so callers must run it off the
 * UI thread. The volatile connected flag is shared between that reading thread and the threads
 * that call send and close.
 */
package com.syvonix.lib.applet.api.tcp

import android.util.Base64

import com.syvonix.lib.applet.modules.log.FLog

import java.net.Inet4Address
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException

import org.json.JSONObject

internal class TcpSocket(
    val socketId: String,
    private val callback: SocketListener) {

    companion object {
        private const val TAG = "TCPSocket"
    }

    private var socket: Socket? = null
    @Volatile
    private var connected = false

    /**
     * connect refuses these ports with error code -4, as it also does every port up to 1024 and
     * the range 8000 to 8100.
     */
    private val forbiddenPorts by lazy {
        intArrayOf(1099, 1433, 1521, 1719, 1720, 1723, 2049, 2375, 3128, 3306, 3389, 3659, 4045, 5060, 5061, 5432, 5984, 6379, 6000, 6566, 7001, 7002, 8443, 8888, 9200, 9300, 10051, 10080, 11211, 27017, 27018, 27019)
    }

    /**
     * Blocks until the peer closes or the stream fails. Address details are read once before the
     * loop because they stay fixed while the socket is connected.
     */
    private fun receiveLoop(socket: Socket) {

        val remoteAddress = socket.inetAddress
        val remoteIp = remoteAddress.hostAddress
        val remoteFamily = if (remoteAddress is Inet4Address) "IPv4" else "IPv6"
        val remotePort = socket.port

        val localAddress = socket.localAddress
        val localIp = localAddress.hostAddress
        val localFamily = if (localAddress is Inet4Address) "IPv4" else "IPv6"
        val localPort = socket.localPort

        val inputStream = try {
            socket.getInputStream()
        } catch (e: Exception) {
            reportError("recv socket fail: ${e.message}", -2)
            return
        }

        val buffer = ByteArray(4096)
        var size: Int
        try {
            // Each read returns up to 4096 bytes and produces one onMessage call, so a larger peer
            // message, or one split by the network, arrives as several events.
            while (inputStream.read(buffer).also { size = it } != -1) {

                // Only the first size bytes are encoded, so leftover bytes from a longer earlier
                // read never leak. NO_WRAP keeps the string on one line.
                val encodedMessage = Base64.encodeToString(buffer, 0, size, Base64.NO_WRAP)

                val remoteInfo = JSONObject()
                    .put("address", remoteIp)
                    .put("port", remotePort)
                    .put("family", remoteFamily)
                    .put("size", size)

                val localInfo = JSONObject()
                    .put("address", localIp)
                    .put("port", localPort)
                    .put("family", localFamily)

                val info = JSONObject()
                    .put("message", encodedMessage)
                    .put("remoteInfo", remoteInfo)
                    .put("localInfo", localInfo)
                    .put("size", size)

                callback.onMessage(socketId, info)
            }
            // remote 关闭
            reportError("recv socket fail: remote socket $socketId closed", -2)
            // End of stream means the peer closed, so the flag is cleared first and later send and
            // close calls are rejected before onClose fires.
            connected = false
            closeSocket()
            notifyClosed()
        } catch (e: Exception) {
            try {
                // close() clears the flag before closing, so the exception from reading a locally
                // closed socket is dropped here instead of being reported.
                if (connected) {
                    reportError("recv socket fail: ${e.message}", -2)
                }
            } catch (e: Exception) {
                reportError("recv socket fail: ${e.message}", -2)
            }
        }
    }

    fun connect(address: String, port: Int) {
        if (connected) {
            reportError("this socket tcp has already connected", -1)
            return
        }

        // For example, 443 and 8080 are refused and 9000 passes. A missing port arrives as -1 and
        // is refused. Ports above 65535 pass here and fail later in the Socket constructor.
        if (port <= 1024 || forbiddenPorts.contains(port) || (port in 8000..8100) ) {
            FLog.d(
                TAG,
                "connect fail: 禁止的端口"
            )
            reportError("connect fail: invalid address $address:$port", -4)
            return
        }

        val byIpAddress = try {
            InetAddress.getByName(address)
        } catch (e: Exception) {
            FLog.d(
                TAG,
                "connect fail: 无法解析ip地址"
            )
            reportError("connect socket getaddrinfo fail: ${e.message}", 1)
            return
        }
        // The check runs on the resolved address, so a host name that resolves to a loopback or
        // wildcard address is refused too.
        if (byIpAddress.isLoopbackAddress || byIpAddress.isAnyLocalAddress) {
            FLog.d(
                TAG,
                "connect fail: 回环地址"
            )
            reportError("connect fail: invalid address $address:$port", -4)
            return
        }

        try {

            socket = Socket(byIpAddress, port)

            val remoteInetAddress = socket!!.inetAddress
            val inetAddress = socket!!.localAddress
            val remoteAddressName = remoteInetAddress.hostAddress
            // A remote address equal to the local one means the peer is this device. The socket is
            // closed and onClose is sent without any onConnect.
            if (remoteAddressName == inetAddress.hostAddress) {
                FLog.d(
                    TAG,
                    "connect fail: 禁止与本机IP通信"
                )

                reportError("connect socket fail: Connection refused", -2)
                closeSocket()
                notifyClosed()
                return
            }
            // The flag must be set before the loop starts, or sends would be rejected and read
            // failures would go unreported.
            notifyConnected()
            receiveLoop(socket!!)
        } catch (e: Exception) {
            // IllegalArgumentException comes from the Socket constructor for a port above 65535.
            // Every failure path ends with onClose.
            when (e) {
                is IllegalArgumentException ->
                    // 端口小于 0 或大于 65535
                    reportError("invalid port \"$port\"", 2)
                is UnknownHostException -> {
                    FLog.d(
                        TAG,
                        "connect fail: 未知Host"
                    )
                    reportError("connect socket getaddrinfo fail: ${e.message}", 1)
                }
                else ->
                    reportError("connect socket fail: ${e.message}", -2)
            }
            notifyClosed()
        }
    }

    fun send(data: ByteArray) {
        if (!connected) {
            reportError("send socket tcp not call accept or connect", -1)
            return
        }
        try {
            socket?.getOutputStream()?.write(data)
        } catch (e: Exception) {
            reportError("send socket fail: ${e.message}", -2)
        }
    }

    private fun notifyClosed() {
        callback.onClose(socketId)
    }

    private fun notifyConnected() {
        connected = true
        callback.onConnect(socketId)
    }

    /**
     * Only a connected socket can be closed. The listener then gets onClose, and the reading
     * thread ends without an error event.
     */
    fun close() {
        if (!connected) {
            reportError("close socket tcp not call bind or connect", -1)
            return
        }
        connected = false
        closeSocket()
        notifyClosed()
    }

    fun closeSocket() {
        try {
            socket?.close()
        } catch (e: Exception) {
        }
    }

    private fun reportError(errMsg: String, errCode: Int) {
        callback.onError(socketId, errMsg, errCode)
    }

    interface SocketListener {
        fun onConnect(socketId: String)
        fun onError(socketId: String, errMsg: String?, errCode: Int)
        fun onClose(socketId: String)
        fun onMessage(socketId: String, info: JSONObject)
    }
}
