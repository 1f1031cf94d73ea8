/*
 * Runs the opening sequence for a post. It reports a page view and posts the read state at once.
 * Three seconds later it reports exposure and shows the detail.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import kotlinx.coroutines.delay

/**
 * 延迟处理内容
 */
private suspend fun observeDetailAfterDelay(fragment: CommunityDetailFragment, bean: CommunityDetailBean) {
    CommunityDetailGioHelper.reportPostPageView()
    fragment.getDetailViewModel().postCommunityReadState(false, bean)
    delay(3000)
    CommunityDetailGioHelper.reportPostExposure()
    // launchWhenResumed holds the block until the view lifecycle is at least resumed. A page that
    // is paused at that moment shows the detail when it returns.
    fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        fragment.showResumedDetail(bean)
    }
}
