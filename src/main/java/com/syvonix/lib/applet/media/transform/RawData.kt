/*
 * Wraps a byte array; the three integer arguments are not kept.
 */
package com.syvonix.lib.applet.media.transform

open class RawData( val data: ByteArray, first: Int, second: Int,third: Int)
