package com.syvonix.lib.applet.page.view.moremenu

/** Host callbacks waiting for a custom more-menu item's data, by callback id. */
object MoreMenuCallbackStore {

    private val callbacks = HashMap<String, Any>()

    @JvmStatic
    fun getCallbacks(): MutableMap<String, Any> = callbacks
}
