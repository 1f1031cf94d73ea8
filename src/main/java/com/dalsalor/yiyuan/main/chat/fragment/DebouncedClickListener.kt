/*
 * Throttles clicks on one view: a click calls AccountUtils.requireLogin only if the view's stored
 * last-click time is older than the interval.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import android.widget.Checkable
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.utils.AccountUtils

class DebouncedClickListener(
    private val view: View,
    private val intervalMillis: Long,
    private val fragment: ChatRoomFragment
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable views always pass. For example, with an interval of 500, a last click at 1000
        // and a click now at 1400, the gap is 400, so the click is dropped.
        if (currentTime - view.getLastClickTime() > intervalMillis || view is Checkable) {
            view.setLastClickTime(currentTime)
            AccountUtils.requireLogin(fragment.requireContext())
        }
    }
}
