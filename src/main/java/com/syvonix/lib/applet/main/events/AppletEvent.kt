/*
 * Immutable record of one applet event: app id, event name and timestamp.
 */
package com.syvonix.lib.applet.main.events

data class AppletEvent(
    val appId: String,
    val name: String,
    val timestamp: Long) {

    companion object
}
