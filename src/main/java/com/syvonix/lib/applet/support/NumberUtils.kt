/*
 * Small Number extensions: NaN and null fallbacks, dp and pixel conversion through the context,
 * and a text-prefix test.
 */
package com.syvonix.lib.applet.support

import android.content.Context

inline fun Double.defaultIfNaN(otherwise: Number): Double = if (isNaN()) otherwise.toDouble() else this

inline fun <T: Number> T.dp2pixels(context: Context): Int = context.dp2pixels(this)

/**
 * Divides by the context density, so 90 px at density 3 gives 30 dp.
 */
inline fun Number.pixels2dp(context: Context): Float = toFloat() / context.density

inline fun Number.dp2pixelsF(context: Context): Float = context.dp2pixelsF(this)

// true if the text of this number starts with the text of [s]
inline fun <T: Number> T?.contains(s: T): Boolean = this.toString().startsWith(s.toString())

inline fun <T: Number> T?.orZero(): T = orElse(0 as T)

inline fun <T: Number> T?.orElse(default: T) = this ?: default

/**
 * A null value counts as less than any bound, so null.isLessThan(0) is true.
 */
inline fun Int?.isLessThan(anotherValue: Int): Boolean = this == null || this < anotherValue
