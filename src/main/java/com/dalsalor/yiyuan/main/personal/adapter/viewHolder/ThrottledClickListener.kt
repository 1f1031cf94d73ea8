/*
 * Click listener for the reply quote container. It drops clicks that come within interval
 * milliseconds of the last accepted one, tracked on the target view, and otherwise calls
 * openReplyTarget with clickReplyContainer false.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.view.View
import android.widget.Checkable
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.personal.PersonalReplayBean
import com.growingio.android.sdk.instrumentation.Instrumented

class ThrottledClickListener(
    private val target: View,
    private val interval: Long,
    private val holder: PersonalReplayViewHolder,
    private val replyBean: PersonalReplayBean
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View) {
        // Ignore repeated clicks within the interval; checkable views always pass
        val now = System.currentTimeMillis()
        // Worked example: with interval 800 and the last accepted click at 1000, a click at 1500
        // (gap 500) is ignored. A click at 1801 (gap 801) passes. Because the check is strict, a
        // gap of exactly 800 is ignored.
        if (now - target.getLastClickTime() > interval || target is Checkable) {
            target.setLastClickTime(now)
            holder.openReplyTarget(replyBean, false)
        }
    }
}
