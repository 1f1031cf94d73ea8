/*
 * Supplies element 0 of the given array as a string, read afresh on each call.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import org.json.JSONArray

internal class FirstStringSupplier(private val data: JSONArray) : () -> String {

    override fun invoke(): String = data.optString(0)

}
