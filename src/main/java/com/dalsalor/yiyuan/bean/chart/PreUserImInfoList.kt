/*
 * Holds a user's account id, token, user id and type as a Parcelable, written as two strings and
 * then two ints. PreEnterRoomInfo embeds these records directly in its own parcel.
 */
package com.dalsalor.yiyuan.bean.chart

import android.os.Parcel
import android.os.Parcelable

data class PreUserImInfoList(
    val accid: String = "",
    val token: String = "",
    val userId: Int = 0,
    val userEtType: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(accid)
            writeString(token)
            writeInt(userId)
            writeInt(userEtType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreUserImInfoList> {
        override fun createFromParcel(parcel: Parcel): PreUserImInfoList {
            // The !! holds because writeToParcel only ever writes the non-null string fields. The
            // read order must mirror the write order.
            return PreUserImInfoList(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PreUserImInfoList?> {
            return arrayOfNulls(size)
        }
    }
}
