package com.syvonix.lib.applet.devtools.inspect

import com.syvonix.lib.applet.debugger.DebuggerEvents

/** Protocol methods the remote debugger treats apart. */
object DebugMethods {
    /** The runtime command the host is told of separately: the debugger resuming the paused service. */
    fun getWatchedMethod(): String = DebuggerEvents.resumeMethod
}
