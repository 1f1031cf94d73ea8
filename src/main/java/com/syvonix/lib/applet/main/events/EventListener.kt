/*
 * Receives named events with a sync flag and optional details.
 */
package com.syvonix.lib.applet.main.events

interface EventListener {
    fun onEvent(event: String, sync: Boolean, info: Map<String, Any?>? = null)
}
