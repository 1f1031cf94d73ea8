/*
 * Shows this container whenever a CoverView2 child is added and hides it once its last child is
 * removed, reporting each change to VdsAgent. Adding a child of any other type leaves the
 * visibility as it was.
 */
package com.syvonix.lib.applet.page.cover

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.growingio.android.sdk.autoburry.VdsAgent

class CoverContainer constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setOnHierarchyChangeListener(object : OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                showForCover(child)
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
                hideIfEmpty()
            }

        })
    }

    /**
     * Called after each removal, so childCount already excludes the removed view; GONE also drops
     * the container out of layout.
     */
    private fun hideIfEmpty() {
        if (childCount < 1) {
            visibility = View.GONE
            VdsAgent.onSetViewVisibility(this, View.GONE)
        }
    }

    private fun showForCover(view: View?) {
        if (view is CoverView2<*>) {
            visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(this, View.VISIBLE)
        }
    }
}
