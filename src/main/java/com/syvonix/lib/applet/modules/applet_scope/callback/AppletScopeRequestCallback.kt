package com.syvonix.lib.applet.modules.applet_scope.callback

/** Waits for the user's answer to one scope dialog. */
fun interface AppletScopeRequestCallback {
    fun allow(allowed: Boolean)
}
