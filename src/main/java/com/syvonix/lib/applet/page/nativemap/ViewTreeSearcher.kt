/*
 * Depth-first search for a view inside a view group. Only the root and nested ViewGroups are
 * compared with the target, so a plain View target is matched only when it is the root itself.
 */
package com.syvonix.lib.applet.page.nativemap

import android.view.View
import android.view.ViewGroup

internal object ViewTreeSearcher {

    fun containsView(viewGroup: ViewGroup, view: View): Boolean {
        if (viewGroup == view) {
            return true
        }

        for (i in 0 until viewGroup.childCount) {
            val v = viewGroup.getChildAt(i)
            if (v is ViewGroup && containsView(v, view)) {
                return true
            }
        }
        return false
    }
}
