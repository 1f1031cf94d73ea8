/*
 * Immutable data value pairing a numeric close code with a reason.
 */
package com.syvonix.lib.applet.api.websocket

data class ClosedBean(
        val code: Int,
        val reason: String
)
