/*
 * Carries one comment-list gift activity across Android Parcels. writeToParcel and CREATOR must
 * handle the fields in the same order: two strings, then a status presence flag and its value,
 * then two strings. Any mismatch shifts every later read.
 */
package com.dalsalor.yiyuan.bean.community

import android.os.Parcel
import android.os.Parcelable
import com.dalsalor.yiyuan.utils.TimeUtils

/**
 *  评论的领取礼包的活动
 */
data class CommentListActivity(
    val activityId: String?,
    val activityName: String?,

    // 活动状态，取值见 CommentActivityStatus
    val status: Int? = CommentActivityStatus.GOTO_LOGIN.value,

    val endTime: String?,
    val jumpUrl: String?

) : Parcelable {

    /**
     * 领取到的礼包开奖的时间
     */
    fun getEndTimeStr(): String {
        // A null endTime leaves the time empty after the label; a non-numeric one makes toLong()
        // throw.
        return "开奖时间 : ${endTime?.let { TimeUtils.formatTime(it.toLong()) } ?: ""}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityId)
        parcel.writeString(activityName)
        // 先写入是否有值的标记，再写入状态值
        if (status == null) {
            // Flag 0 alone means a null status. No value follows it, so the reader must not read
            // one.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(endTime)
        parcel.writeString(jumpUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentListActivity> {
        override fun createFromParcel(parcel: Parcel): CommentListActivity {
            // Fields are read in write order. A flag of 1 followed by 2 gives status 2, and a flag
            // of 0 gives null.
            return CommentListActivity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommentListActivity?> {
            // Every slot starts as null.
            return arrayOfNulls(size)
        }
    }
}
