/*
 * Byte array helpers that join arrays end to end or cut one array into chunks of a fixed length.
 */
@file:JvmName("ByteArrayUtilsKt")

package com.syvonix.lib.applet.support

import kotlin.math.ceil

fun ByteArray.merge(another: ByteArray): ByteArray {
    return ByteArray(this.size + another.size).apply {
        System.arraycopy(this@merge, 0, this, 0, this@merge.size)
        System.arraycopy(another, 0, this, this@merge.size, another.size)
    }
}

fun Array<out ByteArray?>.merge(): ByteArray? {
    val size = size
    if (size == 0) {
        return null
    }
    if (size == 1) {
        return get(0)
    }
    // Null entries after the first are skipped. A null first entry leaves the result null, and a
    // single entry is returned as it is, not copied.
    var prev = get(0)
    for (idx in 1 until size) {
        val next = get(idx)
        prev = if (next != null) {
            prev?.merge(next)
        } else {
            prev
        }
    }
    return prev
}

fun ByteArray.split(length: Int): Array<ByteArray> {
    val srcLen = size
    // The chunk count rounds up: 10 bytes with length 4 give chunks of 4, 4 and 2.
    val numOfChunks = ceil(srcLen.toDouble() / length).toInt()
    var result = emptyArray<ByteArray>()
    for (i in 0 until numOfChunks) {
        val start = i * length
        var end = start + length
        if (end > srcLen) end = srcLen
        result += copyOfRange(start, end)
    }
    return result
}
