/*
 * Draw action whose result comes later, handed to onResult by execute rather than returned.
 */
package com.syvonix.lib.applet.page.components.canvas._2d.step

import android.content.Context

abstract class AsyncDrawAction<R> : OnDrawAction {

    abstract fun execute(context: Context, onResult: (R) -> Unit)

}
