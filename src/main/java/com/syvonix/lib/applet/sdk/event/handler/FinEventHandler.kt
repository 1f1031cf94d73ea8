package com.syvonix.lib.applet.sdk.event.handler

/** A native view's handler of the events the engine routes to it. */
interface FinEventHandler {
    /** An asynchronous event: its name, the script callback to answer and its data. */
    fun invoke(event: String, callbackId: String?, data: Any?) {}

    /** A synchronous query or command between native parts; null when it does not apply. */
    fun customInvoke(event: String, any: Any?): Any? = null
}
