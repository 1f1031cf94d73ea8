/*
 * Shares one Handler bound to the main Looper; every accessor returns that same instance, and
 * isMainThread compares the calling thread's Looper with the main one.
 */
package com.syvonix.lib.applet.support

import android.os.Handler
import android.os.Looper

object MainThreadHandler {
    @get:JvmName("mainHandler")
    val handler: Handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getHandler(): Handler {
        return handler
    }

    @JvmStatic
    fun get(): Handler = handler

    @JvmStatic
    fun getInstance(): Handler = handler

    @JvmStatic
    fun instance(): Handler = handler

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
