/*
 * Holds a reason with mutable selection state; every field has a default, so it can be built
 * without arguments.
 */
package com.dalsalor.yiyuan.bean.share

data class CommunityReasonBean(
        var reason: String = "",
        val type: Int = 0,
        var selected: Boolean = false,
        var communityModuleId: Int = 0,
        var communityShowStatus: Int = 0,
        var communityId: String = ""
)
