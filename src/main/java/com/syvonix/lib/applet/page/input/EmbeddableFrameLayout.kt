/*
 * A FrameLayout whose visibility changes are redirected when supportEmbedded is set: it stays
 * VISIBLE but with alpha 0. Otherwise it applies the requested visibility and restores full
 * opacity. Each applied value is reported to VdsAgent.
 */
package com.syvonix.lib.applet.page.input

import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.PageView2
import com.growingio.android.sdk.autoburry.VdsAgent

abstract class EmbeddableFrameLayout(val pageCore: PageView2) : FrameLayout(pageCore.getContext()) {
    var supportEmbedded: Boolean = false

    override fun setVisibility(value: Int) {
        // When embedded, the view stays visible but fully transparent
        if (supportEmbedded) {
            super.setVisibility(View.VISIBLE)
            VdsAgent.onSetViewVisibility(this, View.VISIBLE)
            alpha = 0f
        } else {
            super.setVisibility(value)
            VdsAgent.onSetViewVisibility(this, value)
            // Alpha is reset only when it differs from 1, which undoes an earlier embedded call.
            if (alpha != 1.0f) {
                alpha = 1.0f
            }
        }
    }
}
