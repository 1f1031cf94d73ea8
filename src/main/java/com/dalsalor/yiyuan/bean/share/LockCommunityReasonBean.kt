/*
 * Holds a reason with its type, module id, show status and community type, each defaulted.
 */
package com.dalsalor.yiyuan.bean.share

data class LockCommunityReasonBean(
        var type: Int = 0,
        var reason : String = "",
        var communityModuleId: Int = 0,
        var communityShowStatus: Int = 0,
        var communityType: Int = 0
)
