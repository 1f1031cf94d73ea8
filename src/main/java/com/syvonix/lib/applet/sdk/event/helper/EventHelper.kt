package com.syvonix.lib.applet.sdk.event.helper

import android.app.Activity
import com.syvonix.lib.applet.sdk.event.handler.FinEventHandler
import java.lang.ref.WeakReference

/**
 * Routes events between the engine's native views (maps, video) and their handlers. Each event
 * carries the sign its sender computed; subscribers are kept per event name.
 */
class EventHelper private constructor() {
    private val subscribers = mutableMapOf<String, MutableList<Pair<Any?, FinEventHandler>>>()

    /** Subscribes [handler] to [event] for the view [key]; [sign] identifies the sender. */
    @Synchronized
    fun subscribe(event: String, key: Any?, handler: FinEventHandler, sign: String) {
        subscribers.getOrPut(event) { mutableListOf() } += key to handler
    }

    @Synchronized
    private fun subscribersOf(event: String): List<Pair<Any?, FinEventHandler>> = subscribers[event]?.toList().orEmpty()

    companion object {
        @JvmStatic
        val instance: EventHelper by lazy { EventHelper() }

        private var activity: WeakReference<Activity>? = null

        /** The applet screen whose native views take part in the routing. */
        @JvmStatic
        fun register(activity: Activity) {
            this.activity = WeakReference(activity)
        }

        /** Hands an event and its parameters to [handler]. */
        @JvmStatic
        fun sendEvent(event: String, params: String?, callbackId: String?, handler: FinEventHandler, sign: String) {
            handler.invoke(event, callbackId, params)
        }

        /** Hands an event with data computed for it to [handler]. */
        @JvmStatic
        fun dispatch(event: String, params: String?, callbackId: String?, handler: FinEventHandler, data: Any?) {
            handler.invoke(event, callbackId, data)
        }

        /** Asks [handler], or else every subscriber of the event, and answers the first result. */
        @JvmStatic
        fun sendCustomEvent(event: String, value: Any?, handler: FinEventHandler?, sign: String): Any? {
            if (handler != null) return handler.customInvoke(event, value)
            return instance.subscribersOf(event).asSequence().mapNotNull { it.second.customInvoke(event, value) }.firstOrNull()
        }
    }
}
