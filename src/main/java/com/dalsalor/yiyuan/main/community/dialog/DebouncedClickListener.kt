/*
 * Builds a click listener that throttles clicks using a per-view last-click timestamp read through
 * getLastClickTime and written through setLastClickTime.
 */
package com.dalsalor.yiyuan.main.community.dialog

import android.view.View
import android.widget.Checkable
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

// Dismisses the dialog, ignoring repeated clicks within minInterval unless the view is Checkable.
internal fun View.debouncableClick(minInterval: Long, dialog: CommunityReplyDetailDialog): View.OnClickListener {
    return object : View.OnClickListener {
        @Instrumented
        override fun onClick(v: View) {
            VdsAgent.onClick(this, v)
            val now = System.currentTimeMillis()
            val last = getLastClickTime(this@debouncableClick)
            // The check is strictly greater: with minInterval 500 and last 1000, a click at 1400
            // or 1500 is dropped, while one at 1501 dismisses.
            if ((now - last) > minInterval || this@debouncableClick is Checkable) {
                // Stamped only on accepted clicks, so dropped clicks do not push the window
                // forward.
                setLastClickTime(this@debouncableClick, now)
                dialog.dismiss()
            }
        }
    }
}
