/*
 * Carries a type and a refreshType integer together as one immutable pair.
 */
package app.holder

class TypeRefreshHolder(
    val type: Int,
    val refreshType: Int
)
