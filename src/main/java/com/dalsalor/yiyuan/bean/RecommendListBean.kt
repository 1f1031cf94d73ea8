/*
 * Groups recommended communities and users; either list defaults to empty when omitted.
 */
package com.dalsalor.yiyuan.bean

data class RecommendListBean(
    val communityList: List<RecommendCommunityBean> = emptyList(),
    val userList: List<RecommendUserBean> = emptyList(),
)
