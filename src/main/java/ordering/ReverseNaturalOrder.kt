/*
 * Swaps compareTo operands for descending order. reversed() returns NaturalOrder, so reversing
 * twice restores it.
 */
package ordering

import java.util.Comparator

object ReverseNaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
