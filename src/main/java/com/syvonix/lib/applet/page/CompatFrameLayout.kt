/*
 * FrameLayout whose setLayoutTransition passes the transition on to FrameLayout except on one
 * device, which is matched by SDK level 22 plus exact brand and product strings.
 */
package com.syvonix.lib.applet.page

import android.animation.LayoutTransition
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

class CompatFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private fun setLayoutTransitionCompatibility(transition: LayoutTransition?) {
        // All three must match; on that device the call is dropped, so the layout keeps its
        // previous transition.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 && Build.BRAND == "GiONEE" && Build.PRODUCT == "GN9008") {
            // layout transitions are skipped on this device
        } else {
            super.setLayoutTransition(transition)
        }
    }

    override fun setLayoutTransition(transition: LayoutTransition?) {
        setLayoutTransitionCompatibility(transition)
    }
}
