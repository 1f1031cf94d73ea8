/*
 * Function that returns a new two-element array of nullable Ints, both null.
 */
package com.syvonix.lib.applet.page

internal object IntPairFactory : Function0<Array<Int?>> {
    override fun invoke(): Array<Int?> {
        return arrayOfNulls(size = 2)
    }
}
