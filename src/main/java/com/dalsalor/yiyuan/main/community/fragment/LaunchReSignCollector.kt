/*
 * On each collected event, whatever its value, calls openSignWeb(true) on the fragment.
 */
package com.dalsalor.yiyuan.main.community.fragment

/**
 * 收集重新签到事件
 */
class LaunchReSignCollector(private val fragment: CommunityForumFragment) : suspend (Any?) -> Unit {

    override suspend fun invoke(event: Any?) {
        fragment.openSignWeb(true)
    }

}
