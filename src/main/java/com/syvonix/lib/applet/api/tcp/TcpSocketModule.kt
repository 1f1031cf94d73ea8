/*
 * Exposes the four TCP calls to the applet layer. invoke sends each event name to the manager and
 * answers the callback at once with success or the manager's error message. Connection results,
 * incoming data and closes arrive later through the onTCPEvent notifications. The manager is
 * created on the first invoke, and onDestroy closes it together with all its sockets.
 */
package com.syvonix.lib.applet.api.tcp

import android.util.Base64

import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog

import org.json.JSONObject

internal class TcpSocketModule(
    private val activity: FinAppHomeActivity
) : BaseApi(activity) {

    companion object {
        private const val TAG = "TCPSocketModule"
    }

    private lateinit var tcpSocketManager: TcpSocketManager

    override fun apis(): Array<String> {
        return arrayOf("createTCPSocket", "connectTCPSocket", "sendTCPMessage", "closeTCPSocket")
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        FLog.d(TAG, "invoke event:$event, param:$param")

        // Created on first use, so onDestroy can tell whether a socket was ever made.
        if (!this::tcpSocketManager.isInitialized) {
            tcpSocketManager = TcpSocketManager(activity)
        }

        val socketId = param.optString("socketId")

        // An event name outside these four matches no branch and gets no callback.
        when (event) {
            "createTCPSocket" -> createSocket(socketId, callback)
            "closeTCPSocket" -> closeSocket(socketId, param, callback)
            "connectTCPSocket" -> connectSocket(socketId, param, callback)
            "sendTCPMessage" -> sendMessage(socketId, param, callback)
        }
    }

    override fun onDestroy() {
        if (this::tcpSocketManager.isInitialized) {
            tcpSocketManager.closeAll()
        }
    }

    private fun createSocket(socketId: String, callback: ICallback) {
        val errMsg = tcpSocketManager.createSocket(socketId)
        if (errMsg == null) {
            callback.onSuccess(null)
        } else {
            fail(callback, errMsg)
        }
    }

    private fun closeSocket(socketId: String, param: JSONObject, callback: ICallback) {
        val errMsg = tcpSocketManager.closeSocket(socketId)
        if (errMsg == null) {
            callback.onSuccess(null)
        } else {
            fail(callback, errMsg)
        }
    }

    private fun connectSocket(socketId: String, param: JSONObject, callback: ICallback) {
        val address = param.optString("address")
        // A missing port becomes -1. TcpSocket refuses it with error code -4 after this call has
        // already reported success.
        val port = param.optInt("port", -1)
        val errMsg = tcpSocketManager.connectSocket(socketId, address, port)
        if (errMsg == null) {
            callback.onSuccess(null)
        } else {
            fail(callback, errMsg)
        }
    }

    private fun sendMessage(socketId: String, param: JSONObject, callback: ICallback) {
        // A missing or null message fails the call.
        if (param.isNull("message")) {
            fail(callback, "message is null")
            return
        }

        val encodedMessage = param.optString("message")
        // The message is read as Base64, the same encoding used for received data in onMessage
        // payloads, and the decoded bytes are sent unchanged.
        val message = Base64.decode(encodedMessage, Base64.DEFAULT)

        val errMsg = tcpSocketManager.sendMessage(socketId, message)
        if (errMsg == null) {
            callback.onSuccess(null)
        } else {
            fail(callback, errMsg)
        }
    }

}
