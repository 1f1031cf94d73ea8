package com.syvonix.lib.applet.utils

/** Hears whether the device went online or offline, and on which kind of network. */
interface NetworkChangeListener {
    fun onNetworkChanged(isConnected: Boolean, networkType: String)
}
