/*
 * Holds the UdpSocket instances by socketId, routes API calls to the matching one, and answers for
 * ids it does not know. As the sockets' Callback, it turns messages and errors from their
 * receiving threads into JSON events. These are posted to the activity's UI thread as onUDPMessage
 * and onUDPError.
 */
package com.syvonix.lib.applet.api.network.udp

import com.syvonix.lib.applet.main.FinAppHomeActivity

import org.json.JSONObject

internal class UdpSocketManager(private val activity: FinAppHomeActivity) : UdpSocket.Callback {

    /**
     * Lookups are linear by socketId; createSocket keeps ids unique, and entries leave only
     * through closeAll.
     */
    private val udpSockets: MutableList<UdpSocket> by lazy {
        mutableListOf<UdpSocket>()
    }

    override fun onMessage(socketId: String, address: String, family: String, port: Int, size: Int, message: String) {
        try {
            val res = JSONObject()
                .put("socketId", socketId)
                .put("address", address)
                .put("family", family)
                .put("port", port)
                .put("size", size)
                .put("message", message)
            // Notification is posted to the UI thread because onMessage is called from a socket's
            // receiving thread.
            activity.runOnUiThread {
                activity.notifyServiceSubscribeHandler("onUDPMessage", res.toString(), 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event carries the socketId, so listeners can tell which socket failed.
     */
    override fun onError(socketId: String, errMsg: String) {
        try {
            val res = JSONObject()
                .put("socketId", socketId)
                .put("errMsg", errMsg)
            activity.runOnUiThread {
                activity.notifyServiceSubscribeHandler("onUDPError", res.toString(), 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createSocket(socketId: String): Boolean {
        val existing = udpSockets.find {
            it.socketId == socketId
        }
        if (existing == null) {
            udpSockets.add(UdpSocket(socketId, this))
            return true
        }
        return false
    }

    /**
     * The socket is closed but stays in the list, so the id cannot be created again but can be
     * bound again.
     */
    fun closeSocket(socketId: String): Boolean {
        val socket = udpSockets.find {
            it.socketId == socketId
        }
        if (socket != null) {
            socket.close()
            return true
        }
        return false
    }

    fun closeAll() {
        udpSockets.forEach {
            it.close()
        }
        udpSockets.clear()
    }

    fun bindPort(socketId: String, port: Int? ): Pair<Int?, String?> {
        val socket = udpSockets.find {
            it.socketId == socketId
        }
        // An unknown id yields a null port with the not-exist message, which UdpApi reports as the
        // failure.
        return socket?.bind(port) ?: (null to socketNotExistMessage(socketId))
    }

    fun socketNotExistMessage(socketId: String) = "UDP Socket with socketId \"$socketId\" does not exist"

    fun sendMessage(socketId: String, address: String, port: Int, message: ByteArray, offset: Int, length: Int): String? {
        val socket = udpSockets.find {
            it.socketId == socketId
        }
        return if (socket != null) {
            socket.sendMessage(address, port, message, offset, length)
        } else {
            // Same not-exist text as bindPort, returned as the failure message.
            socketNotExistMessage(socketId)
        }
    }
}
