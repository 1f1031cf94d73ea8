package com.dalsalor.yiyuan.bean.chart

import android.os.Parcelable
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import kotlinx.parcelize.Parcelize

/**
 * desc ：聊天消息的扩展
 */
@Parcelize
data class ExtendParamInfo(
    val spotType: Int? = null,
    val jumpUrl: String? = null,
    val pageType:String? = null,
    val jsonParams:String? = null,
    val track:TrackData? = null,

) : Parcelable
