/*
 * Holds one medal's details and makes them Parcelable by hand: writeToParcel writes six strings
 * then endTime, and the nested Creator, exposed as CREATOR, reads them back in that same order.
 */
package com.dalsalor.yiyuan.bean.community

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 勋章信息
 */
@Keep
data class UserMedal(
    val medalId: String = "",
    val name: String = "",
    val desc: String = "",
    val zipImg: String = "",
    val jumpUrl: String = "",
    val getTime: String = "",
    val endTime: Long = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must stay in step with the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(medalId)
        out.writeString(name)
        out.writeString(desc)
        out.writeString(zipImg)
        out.writeString(jumpUrl)
        out.writeString(getTime)
        out.writeLong(endTime)
    }

    class Creator : Parcelable.Creator<UserMedal> {
        /**
         * Values are read by position; each !! throws if a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): UserMedal {
            return UserMedal(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserMedal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMedal> = Creator()
    }
}
