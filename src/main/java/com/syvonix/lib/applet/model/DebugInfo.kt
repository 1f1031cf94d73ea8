package com.syvonix.lib.applet.model

import java.io.Serializable

/** Where a remotely debugged applet's debugger listens: its channel and server addresses. */
class DebugInfo(var channelId: String? = null, var url: List<String>? = null) : Serializable
