/*
 * Draw action that only passes the MyPaint given at creation to a callback.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import com.syvonix.lib.applet.page.components.canvas._2d.step.OnDrawActionAdapter

internal class OnCreateOnlyAction(
    private val onCreateCallback: (MyPaint) -> Unit
) : OnDrawActionAdapter() {

    override fun onCreate(paint: MyPaint) {
        onCreateCallback(paint)
    }

}
