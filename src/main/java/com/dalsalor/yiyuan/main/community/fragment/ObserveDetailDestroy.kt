/*
 * Records the current time and registers DetailDestroyObserver on the fragment's view lifecycle.
 * The page duration is counted from this call.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.CommunityDetailBean

/**
 * 创建页面销毁的监听事件
 */
private fun observeDetailDestroy(fragment: CommunityDetailFragment, bean: CommunityDetailBean) {
    val startTime = System.currentTimeMillis()
    fragment.viewLifecycleOwner.lifecycle.addObserver(DetailDestroyObserver(startTime, fragment, bean))
}
