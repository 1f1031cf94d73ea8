/*
 * Exposes four UDP operations to the applet's synchronous API layer by mapping each event name to
 * a handler. Each handler checks the JSON parameters and passes them to a UdpSocketManager that is
 * created on the first call. It then returns a getSuccessRes or getFailureRes result as a JSON
 * string, using the manager's or socket's error text when one is given. Callers are expected to
 * create a socket, bind it, and then send, while onDestroy closes every socket still registered.
 */
package com.syvonix.lib.applet.api.network.udp

import android.util.Base64

import com.syvonix.lib.applet.api.SyncApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.support.JsonUtils

import org.json.JSONObject

internal class UdpApi(private val activity: FinAppHomeActivity) : SyncApi(activity) {

    override fun apis(): Array<String> {
        return arrayOf("createUDPSocket", "bindUDPPort", "sendUDPMessage", "closeUDPSocket")
    }

    /**
     * Created on the first call to the String-returning invoke, so onDestroy checks isInitialized
     * and does nothing if no UDP call was ever made.
     */
    private lateinit var udpSocketManager: UdpSocketManager

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
    }

    override fun onDestroy() {
        if (::udpSocketManager.isInitialized) {
            udpSocketManager.closeAll()
        }
    }

    override fun invoke(event: String, param: JSONObject): String? {
        if (!::udpSocketManager.isInitialized) {
            udpSocketManager = UdpSocketManager(activity)
        }
        return when (event) {
            "createUDPSocket" -> {
                createSocket(param)
            }
            "closeUDPSocket" -> {
                closeSocket(param)
            }
            "bindUDPPort" -> {
                bindPort(param)
            }
            "sendUDPMessage" -> {
                sendMessage(param)
            }
            else -> null
        }
    }

    private fun createSocket(param: JSONObject): String {
        if (JsonUtils.isEmpty(param)) {
            return getFailureRes("createUDPSocket", "param is empty").toString()
        }

        // optString returns an empty string for a missing key, so a missing, empty or blank
        // socketId fails here.
        val socketId = param.optString("socketId")
        if (socketId.isNullOrBlank()) {
            return getFailureRes("createUDPSocket", "socketId is $socketId").toString()
        }

        // Creating only registers the id; no port is opened until bindUDPPort.
        return if (udpSocketManager.createSocket(socketId)) {
            getSuccessRes("createUDPSocket").toString()
        } else {
            getFailureRes("createUDPSocket", "UDP Socket with socketId $socketId already exist").toString()
        }
    }

    private fun closeSocket(param: JSONObject): String {
        if (JsonUtils.isEmpty(param)) {
            return getFailureRes("closeUDPSocket", "param is empty").toString()
        }

        val socketId = param.optString("socketId")
        if (socketId.isNullOrBlank()) {
            return getFailureRes("closeUDPSocket", "socketId is $socketId").toString()
        }

        // Closing keeps the entry registered, so closing the same id again still succeeds.
        return if (udpSocketManager.closeSocket(socketId)) {
            getSuccessRes("closeUDPSocket").toString()
        } else {
            getFailureRes("closeUDPSocket", "UDP Socket with socketId $socketId does not exist").toString()
        }
    }

    private fun bindPort(param: JSONObject): String {
        if (JsonUtils.isEmpty(param)) {
            return getFailureRes("bindUDPPort", "param is empty").toString()
        }

        val socketId = param.optString("socketId")
        if (socketId.isNullOrBlank()) {
            return getFailureRes("bindUDPPort", "socketId is $socketId").toString()
        }

        // A missing or non-numeric port becomes -1 and then null, which asks for a system-chosen
        // port; an explicit -1 is treated the same way.
        val port = param.optInt("port", -1)
        val pair = udpSocketManager.bindPort(socketId, if (port == -1) null else port)
        // A failed bind leaves the port null, so this branch reports the bind error, or "bound
        // port is null" when the exception had no message.
        return if (pair.first != null && pair.first!! >= 0) {
            getSuccessRes("bindUDPPort").put("port", pair.first!!).toString()
        } else {
            getFailureRes("bindUDPPort", if (pair.second.isNullOrBlank()) "bound port is ${pair.first}" else pair.second!!).toString()
        }
    }

    private fun sendMessage(param: JSONObject): String {

        if (JsonUtils.isEmpty(param)) {
            return getFailureRes("sendUDPMessage", "param is empty").toString()
        }

        val socketId = param.optString("socketId")
        if (socketId.isNullOrBlank()) {
            return getFailureRes("sendUDPMessage", "socketId is $socketId").toString()
        }

        val address = param.optString("address")
        if (address.isNullOrBlank()) {
            return getFailureRes("sendUDPMessage", "address is $address").toString()
        }

        // Only -1, the default for a missing or non-numeric value, is rejected here; other
        // out-of-range ports fail inside the send.
        val port = param.optInt("port", -1)
        if (port == -1) {
            return getFailureRes("sendUDPMessage", "port is $port").toString()
        }

        // isNull is true both for a missing key and for JSON null.
        if (param.isNull("message")) {
            return getFailureRes("sendUDPMessage", "message is null").toString()
        }
        val base64Message = param.optString("message")
        // Base64.decode throws IllegalArgumentException on malformed input, which is reported as a
        // failure result.
        val byteMessage = try {
            Base64.decode(base64Message, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return getFailureRes("sendUDPMessage", "message is not valid Base64").toString()
        }
        // Offset defaults to 0, and a missing or negative length becomes the whole decoded
        // message; for example "AQID" decodes to 3 bytes, so length becomes 3.
        val offset = param.optInt("offset")
        val length = param.optInt("length", -1).let {
            if (it < 0) byteMessage.size else it
        }
        val result = udpSocketManager.sendMessage(socketId, address, port, byteMessage, offset, length)
        return if (result == null) {
            getSuccessRes("sendUDPMessage").toString()
        } else {
            getFailureRes("sendUDPMessage", result).toString()
        }
    }
}
