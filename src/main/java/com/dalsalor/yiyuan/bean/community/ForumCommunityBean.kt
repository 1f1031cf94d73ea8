/*
 * Two reassignable lists of TopCommunityBean, both empty by default.
 */
package com.dalsalor.yiyuan.bean.community

data class ForumCommunityBean(
        var topList: List<TopCommunityBean> = emptyList(),
        var recommendList: List<TopCommunityBean> = emptyList()
)
