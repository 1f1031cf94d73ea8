package com.syvonix.lib.applet.main

/** Receives one value, possibly later and from another thread. */
interface OnValueCallback<T> {
    fun onReceiveValue(value: T)
}

/** The engine configuration the host set, as the applet side sees it. */
object FinAppConfigStore {
    val finAppConfig: com.syvonix.lib.applet.client.FinAppConfig
        get() = ActivityRegistry.getFinAppConfig()
}
