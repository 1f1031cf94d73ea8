/*
 * Detaches a view from its ViewGroup parent, and does nothing if the view has no parent.
 */
package com.game.sdk.utils.ext

import android.view.View
import android.view.ViewGroup

object ViewEx {
    fun View.removeParent() {
        val view = this
        val parentState = view.parent
        if (parentState != null && parentState is ViewGroup) {
            parentState.removeView(view)
        }
    }
}
