package util

/**
 * Integer clamping helpers.
 */
object MapCapacityUtils {
    @JvmStatic fun min(a: Int, b: Int): Int = kotlin.math.min(a, b)
    @JvmStatic fun max(a: Int, b: Int): Int = kotlin.math.max(a, b)

    /** value, but no less than minimum. */
    @JvmStatic fun atLeast(value: Int, minimum: Int): Int = value.coerceAtLeast(minimum)
}
