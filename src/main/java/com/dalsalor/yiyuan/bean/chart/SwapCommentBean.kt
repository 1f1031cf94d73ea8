/*
 * Parcelable carrier of comment context: comment, tid, room, circle and game identifiers, with
 * empty defaults.
 */
package com.dalsalor.yiyuan.bean.chart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwapCommentBean(
    val commentId: Int = 0,
    var tid: String = "",
    var roomId: String = "",
    val circleId: String = "",
    val circleName: String = "",
    val gameId: Int = 0
) : Parcelable
