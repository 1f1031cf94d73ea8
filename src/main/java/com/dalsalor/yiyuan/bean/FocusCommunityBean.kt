/*
 * Carries a community's id, name, logo and inPlaying value through an Android Parcel.
 * writeToParcel and the private Parcel constructor must keep the same field order, and each
 * nullable Int is preceded by a 0/1 presence flag.
 */
package com.dalsalor.yiyuan.bean

import android.os.Parcel
import android.os.Parcelable

data class FocusCommunityBean(
    val communityId: Int?,
    val communityName: String?,
    val communityLogo: String?,
    val inPlaying: Int?
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes. A flag of 0 means null and no value follows,
     * so the next read belongs to the following field.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For example, communityId 5 is written as 1 then 5, while null is written as a single
            // 0.
            if (communityId == null) writeInt(0) else {
                writeInt(1)
                writeInt(communityId)
            }
            writeString(communityName)
            writeString(communityLogo)
            if (inPlaying == null) writeInt(0) else {
                writeInt(1)
                writeInt(inPlaying)
            }
        }
    }

    /**
     * Android finds this object through the CREATOR name when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FocusCommunityBean> {
        override fun createFromParcel(parcel: Parcel): FocusCommunityBean {
            return FocusCommunityBean(parcel)
        }

        override fun newArray(size: Int): Array<FocusCommunityBean?> {
            return arrayOfNulls(size)
        }
    }
}
