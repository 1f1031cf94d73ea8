/*
 * Parcelable, mutable holder of two comment ids and a type, each zero by default.
 */
package com.dalsalor.yiyuan.bean.community

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentJumpInfo(
    //楼层id
    var commentIdFirst:Int=0,
    //评论id
    var commentIdSecond:Int=0,
    //评论类型
    var type:Int=0
): Parcelable
