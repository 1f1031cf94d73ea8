package com.dalsalor.yiyuan.bean.welfare2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 获取福利详情参数
 */
@Parcelize
data class WelfareDetailParams(
    val welfareId: Int = 0,
    val gameName: String = "",
    val gameId: Int = 0,
    val applyResultId: Int = 0,
) : Parcelable
