package com.syvonix.lib.applet.lifecycle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle of one applet screen, which the engine's parts observe; it follows its activity's
 * lifecycle.
 */
class LifecycleRegistry(owner: LifecycleOwner) : androidx.lifecycle.LifecycleRegistry(owner) {
    fun register(observer: LifecycleObserver) = addObserver(observer)

    fun unregister(observer: LifecycleObserver) = removeObserver(observer)
}
