/*
 * Throttles taps on the search button: a tap counts only if more than the interval has passed
 * since the last click time kept for the target view, and a counted tap runs a clicked search or,
 * with an empty query, only reports a search click through GGSMD.
 */
package com.dalsalor.yiyuan.main.search.activity

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime

/**
 * 自定义控制点击事件
 * @param target View控件
 * @param interval 时间间隔
 */
internal class ThrottledClickListener(val target: View, private val interval: Long, val activity: TopicSearchActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable targets skip the time check, so every toggle counts, and taps during a
        // pull-to-refresh do nothing.
        if (currentTime - target.getLastClickTime() > interval || target is Checkable) {
            target.setLastClickTime(currentTime)
            if (!activity.binding.refreshLayout.isRefreshing) {
                if (!TextUtils.isEmpty(activity.binding.editText.text)) {
                    activity.search("1")
                } else {
                    GGSMD.trackSearchClick(activity.communityId, activity.circleId,  activity.gameId, "", "0","2");
                }
            }
        }
    }
}
