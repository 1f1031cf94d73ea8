/*
 * Places a text-area confirm bar at the bottom of a FrameLayout supplied by the page and answers
 * height queries for it through TextAreaHost. setConfirmBarHeight shows the layout and shifts the
 * bar by a bottom margin. refresh hides the layout and resets the bar, so a measured height is
 * reported only between those two calls.
 */
package com.syvonix.lib.applet.page.input

import android.content.Context
import android.view.Gravity.BOTTOM
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.support.dipToPxInt
import com.growingio.android.sdk.autoburry.VdsAgent

internal class InputConfirmBar(
    pageCore: PageView2,
    val textAreaConfirmBarLayout: FrameLayout
) : TextAreaHost {
    private val context by lazy { textAreaConfirmBarLayout.context }
    private val textAreaConfirmBar by lazy { TextAreaConfirmBar(context) }

    init {
        textAreaConfirmBar.callback = PageConfirmBarListener(pageCore)
        textAreaConfirmBarLayout.addView(
            textAreaConfirmBar, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                .apply { gravity = BOTTOM }
        )
    }

    override fun getKeyboardHeight(): Int {
        // Reports the measured bar height, not a keyboard height, and reports 0 whenever the
        // layout is hidden or gone.
        return if (textAreaConfirmBarLayout.visibility == View.VISIBLE) textAreaConfirmBar.height else 0
    }

    override fun getConfirmBarHeight(): Int {
        val keyboardHeight = getKeyboardHeight()
        return if (keyboardHeight > 0) {
            keyboardHeight
        } else {
            // When the layout is hidden or the bar measures 0, the result falls back to 49 dp
            // converted to pixels.
            context.dipToPxInt(49)
        }
    }

    override fun setConfirmBarHeight(height: Int) {
        textAreaConfirmBarLayout.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(textAreaConfirmBarLayout, View.VISIBLE)
        textAreaConfirmBar.updateBottomMargin(height)
    }

    override fun refresh() {
        textAreaConfirmBarLayout.visibility = View.GONE
        VdsAgent.onSetViewVisibility(textAreaConfirmBarLayout, View.GONE)
        textAreaConfirmBar.reset()
    }

    override fun getConfirmBar(): TextAreaConfirmBar {
        return textAreaConfirmBar
    }
}
