package com.syvonix.lib.applet.api.websocket

/** How a socket was closed: the close code and reason the applet gave. */
data class CloseInfo(val code: Int, val reason: String)
