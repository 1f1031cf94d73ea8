package com.dalsalor.yiyuan.bean.community

import androidx.annotation.Keep

/**
 *  场次信息
 */
@Keep
data class SpotList(
    val business: String = "",
    val spotDesc: String = "",
    val spotType: Int = 0,
)
