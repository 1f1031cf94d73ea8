/*
 * Orders by each element's compareTo. reversed() returns the ReverseNaturalOrder object.
 */
package ordering

import java.util.Comparator

public object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalOrder
}
