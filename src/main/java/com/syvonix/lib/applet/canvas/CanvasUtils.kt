/*
 * Wraps a private map from Int keys to values of any type.
 */
package com.syvonix.lib.applet.canvas

class CanvasUtils {
    private val typeValues: HashMap<Int, Any> = hashMapOf()

    companion object
}
