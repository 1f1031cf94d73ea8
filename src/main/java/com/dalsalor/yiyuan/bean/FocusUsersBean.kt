/*
 * Sends a user's id, avatar, frame image, nickname and openid through an Android Parcel. Only
 * userId needs a presence flag; the four strings are written and read directly, in matching order.
 */
package com.dalsalor.yiyuan.bean

import android.os.Parcel
import android.os.Parcelable

data class FocusUsersBean(
    val userId: Int?,
    val headImg: String?,
    val frameImg: String?,
    val nickName: String?,
    val openid: String?
) : Parcelable {
    /**
     * Field order must mirror writeToParcel. A leading 0 yields a null userId and skips the value
     * read.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A null id writes only 0. Otherwise it writes 1 and then the id, so 42 becomes 1, 42.
            if (userId == null) writeInt(0) else {
                writeInt(1)
                writeInt(userId)
            }
            writeString(headImg)
            writeString(frameImg)
            writeString(nickName)
            writeString(openid)
        }
    }

    /**
     * newArray returns null-filled arrays that the Parcelable machinery fills.
     */
    companion object CREATOR : Parcelable.Creator<FocusUsersBean> {
        override fun createFromParcel(parcel: Parcel): FocusUsersBean {
            return FocusUsersBean(parcel)
        }

        override fun newArray(size: Int): Array<FocusUsersBean?> {
            return arrayOfNulls(size)
        }
    }
}
