/*
 * Small helpers: an unchecked generic cast whose mismatch surfaces only where the value is used, a
 * main-thread test that compares threads, and a membership check that returns false for a null
 * receiver.
 */
@file:JvmName("MiscUtilsKt")

package com.syvonix.lib.applet.support

import android.os.Looper

@Suppress("UNCHECKED_CAST")
fun <T> Any.justAs(): T = this as T

fun isMainThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()

fun <T> T?.contains(vararg ts: T): Boolean {
    if (this == null) {
        return false
    }

    for (element in ts) {
        if (element == this) {
            return true
        }
    }
    return false
}
