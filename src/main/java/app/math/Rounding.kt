/*
 * Rounds to the nearest Int and throws on NaN. Double values outside the Int range clamp to its
 * bounds, so 3e9 gives Int.MAX_VALUE.
 */
package app.math

public fun Double.roundToInt(): Int {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    if (this > Int.MAX_VALUE) return Int.MAX_VALUE
    if (this < Int.MIN_VALUE) return Int.MIN_VALUE
    return Math.round(this).toInt()
}

public fun Float.roundToInt(): Int {
    if (this.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    return Math.round(this)
}
