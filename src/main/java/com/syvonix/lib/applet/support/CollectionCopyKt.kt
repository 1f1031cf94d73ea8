/*
 * Iterates a snapshot copy so callbacks can change the source collection without disturbing the
 * walk.
 */
@file:JvmName("CollectionCopyKt")

package com.syvonix.lib.applet.support

import java.util.ArrayList

internal inline fun <T> Collection<T>.copyForEach(onEach: (T) -> Unit) {
    val copy = ArrayList(this)
    copy.forEach(onEach)
    copy.clear()
}

internal inline fun <T> Collection<T>.copyForEachSafety(onEach: (T) -> Unit, onError: (T) -> Unit) {
    val copy = ArrayList(this)
    copy.forEach {
        try {
            onEach(it)
        } catch (throwable: Throwable) {
            // A failure is logged, handed to onError, and iteration continues.
            throwable.printStackTrace()
            onError(it)
        }
    }
    copy.clear()
}
