/*
 * A static max that returns b only when a < b, so ties return a.
 */
package ordering

open class ComparableUtils : IntCompare() {
    companion object {
        @JvmStatic
        public fun <T : Comparable<in T>> max(a: T, b: T): T {
            return if (a < b) b else a
        }
    }
}
