/*
 * Groups three title strings, a list of LockCommunityReasonBean entries, and cancel and confirm
 * text, all of which default to empty.
 */
package com.dalsalor.yiyuan.bean.share

import java.util.ArrayList

data class MangerTwiceBean(

        var firstTitle: String = "",

        var secondTitle: String = "",

        var thirdTitle: String = "",

        var listData : ArrayList<LockCommunityReasonBean> = arrayListOf(),
        var cancelString : String = "",
        var confirmString : String = ""
)
