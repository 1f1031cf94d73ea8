/*
 * Measures how long the detail page stayed alive. On destroy it sends that span to both the
 * analytics helper and the detail view model, along with the post bean.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

/**
 * 页面销毁的生命周期事件
 */
class DetailDestroyObserver(
    private val startTime: Long,
    private val fragment: CommunityDetailFragment,
    private val bean: CommunityDetailBean
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // This is milliseconds since the observer was built. For example, a start of 10000 and
            // a destroy at 25000 give 15000.
            val commitTime = System.currentTimeMillis() - startTime
            CommunityDetailGioHelper.reportPostDuration(commitTime)
            fragment.getDetailViewModel().reportCommunityStatTime(commitTime, bean)
        }
    }
}
