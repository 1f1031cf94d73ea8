/*
 * Holds a mutable manager flag, an integer code list, and a fixed type.
 */
package com.dalsalor.yiyuan.bean.share

import java.util.ArrayList

data class CommunityManagerBean(
        var manager: Boolean = false,
        var authCodes: ArrayList<Int> = arrayListOf(),
        val managerType: Int = 0

)
