/*
 * Wraps one DatagramSocket that can be bound, rebound and closed, plus a background thread that
 * receives datagrams into a shared 1024-byte buffer. bind opens the socket and starts the
 * receiving thread. Each datagram is Base64-encoded and handed to the Callback with the sender's
 * address, family, port and size. A receive failure goes to onError and closes the socket. close
 * clears the loop flag, closes the socket so a blocked receive ends with an exception, and clears
 * localPort so the next bind opens a new socket.
 */
package com.syvonix.lib.applet.api.network.udp

import com.syvonix.lib.applet.modules.log.FLog

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet6Address
import java.net.InetAddress
import java.net.SocketException

internal class UdpSocket(val socketId: String, private val callback: Callback) {

    interface Callback {
        fun onMessage(socketId: String, address: String, family: String, port: Int, size: Int, message: String)
        fun onError(socketId: String, errMsg: String)
    }

    /**
     * receive truncates datagrams longer than these 1024 bytes, so the reported size never exceeds
     * 1024.
     */
    private val receiveByte by lazy {
        ByteArray(1024)
    }
    private val datagramPacket by lazy {
        DatagramPacket(receiveByte, receiveByte.size)
    }
    private var socket: DatagramSocket? = null
    private var thread: Thread? = null
    private var running: Boolean = false
    /**
     * A null localPort means no socket is bound, and bind uses it to choose between opening a
     * first socket and rebinding.
     */
    @Volatile
    private var localPort: Int? = null

    /**
     * Returns null on success, or the exception message (empty if there is none); a bad offset or
     * length, an unresolvable address or an out-of-range port all end in the catch.
     */
    fun sendMessage(address: String, port: Int, message: ByteArray, offset: Int, length: Int): String? {
        FLog.d(TAG, "sendMessage : $address, $port, $message, $offset, $length")
        var result: String? = null
        try {
            val addr = InetAddress.getByName(address)
            val packet = DatagramPacket(message, offset, length, addr, port)
            socket?.send(packet)
            if (FLog.isDebugMode()) {
                FLog.d(TAG, "sendMessage succeed : ${String(message)}, $address, $port")
            }
        } catch (e: Exception) {
            if (FLog.isDebugMode()) {
                FLog.d(TAG, "sendMessage failed : ${String(message)}, $address, $port")
            }
            result = e.message ?: ""
        }
        return result
    }

    /**
     * Returns the bound port and an error message. For example, a socket bound on 5000 that gets
     * bind(6000) closes the old socket and opens 6000, giving (6000, null), or (null, message) if
     * 6000 cannot be opened. With a null port, a socket that is already bound is returned
     * unchanged.
     */
    fun bind(port: Int?): Pair<Int?, String?> {

        var throwable: Throwable? = null

        if (port == null) {
            if (localPort == null) {
                try {
                    socket = DatagramSocket().also {
                        localPort = it.localPort
                    }
                    startReceiving()
                } catch (e: SocketException) {
                    e.printStackTrace()
                    throwable = e
                }
            }
        } else {
            if (localPort == null) {
                try {
                    socket = DatagramSocket(port).also {
                        localPort = it.localPort
                    }
                    startReceiving()
                } catch (e: SocketException) {
                    e.printStackTrace()
                    throwable = e
                }
            } else {
                // Rebinding to the same port keeps the existing socket and returns its port.
                if (port == localPort) {
                    return localPort to null
                }
                if (port != localPort) {
                    close()
                }
                try {
                    socket = DatagramSocket(port).also {
                        localPort = it.localPort
                    }
                    startReceiving()
                } catch (e: SocketException) {
                    e.printStackTrace()
                    throwable = e
                }
            }
        }

        return localPort to throwable?.localizedMessage
    }

    fun close() {
        running = false
        try {
            thread?.interrupt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        socket?.close()
        localPort = null
    }

    private fun startReceiving() {
        // The thread keeps its own socket reference, so after a rebind replaces socket, the
        // identity check below recognizes the old thread.
        val current = socket
        thread = Thread {
            while (running) {
                try {
                    current?.receive(datagramPacket)
                } catch (e: Exception) {
                    // A receive failure on the current socket while running is reported through
                    // onError; failures caused by close() or a replaced socket end the thread quietly.
                    e.printStackTrace()
                    if (running && socket === current) {
                        callback.onError(socketId, e.message ?: "")
                        close()
                    }
                    return@Thread
                }

                val receiveLength = datagramPacket.length
                val b64Message = android.util.Base64.encodeToString(datagramPacket.data, 0, receiveLength, android.util.Base64.NO_WRAP)
                FLog.d(TAG, "receiveMessage message : $b64Message")
                val address = datagramPacket.address
                val addressFamily = if (address is Inet6Address) "IPv6" else "IPv4"
                // The callback runs on this receiving thread, not the UI thread.
                callback.onMessage(socketId, address.hostAddress, addressFamily, datagramPacket.port, receiveLength, b64Message)

                /*
                 * 重置成最大长度, 不然下一次接收可能会不全
                 */
                datagramPacket.length = 1024
            }
        }.also {
            // running must be set before start because it begins false and close sets it false, so
            // the loop would otherwise exit at once.
            running = true
            it.start()
        }
    }

    companion object {
        private const val TAG = "UDPSocket"
    }

}
