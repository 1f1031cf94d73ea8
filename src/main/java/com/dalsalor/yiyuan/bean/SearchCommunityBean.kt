/*
 * Carries one community search result and implements Parcelable by hand. writeToParcel writes the
 * fields in constructor order, and Creator.createFromParcel reads them back in exactly that order,
 * so the two methods must change together. Each nullable Int is written as a presence flag
 * followed by its value, while strings go through writeString and readString, which carry null on
 * their own.
 */
package com.dalsalor.yiyuan.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchCommunityBean(
    val communityId: Int?,
    val communityName: String?,
    val communityLogo: String?,
    val hotNum:String?,
    val sortHotValue: Int?,
    val inPlaying: Int?,
    val gameId: Int?,
    val circleId: String?,
) : Parcelable {

    /**
     * Declared outside the constructor, so it takes no part in the data class's equals, hashCode,
     * toString or copy.
     */
    var index : String? = null

    companion object{
        const val DEFAULT_INDEX = "#"

        @JvmField
        val CREATOR: Parcelable.Creator<SearchCommunityBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the value; for example, communityId 42 is written as
        // 1 then 42.
        if (communityId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(communityId)
        }
        out.writeString(communityName)
        out.writeString(communityLogo)
        out.writeString(hotNum)
        if (sortHotValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sortHotValue)
        }
        if (inPlaying == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(inPlaying)
        }
        if (gameId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gameId)
        }
        out.writeString(circleId)
    }

    val inPlayingBoolean: Boolean
        get() = inPlaying == 1

    class Creator : Parcelable.Creator<SearchCommunityBean> {
        override fun createFromParcel(parcel: Parcel): SearchCommunityBean {
            // Kotlin evaluates arguments left to right, so each presence flag is read before its
            // value, matching the order used by writeToParcel.
            return SearchCommunityBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<SearchCommunityBean?> {
            return arrayOfNulls(size)
        }

    }

}
