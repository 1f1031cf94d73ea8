/*
 * Pairs a group index label with a mutable count and parcels both, the string first and then the
 * int.
 */
package com.dalsalor.yiyuan.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchCommunityGroupTitleBean(
    val index: String,
    var count: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(index)
        out.writeInt(count)
    }

    class Creator : Parcelable.Creator<SearchCommunityGroupTitleBean> {
        override fun createFromParcel(parcel: Parcel): SearchCommunityGroupTitleBean {
            return SearchCommunityGroupTitleBean(
                parcel.readString()!!,
                parcel.readInt()
            )

        }

        override fun newArray(size: Int): Array<SearchCommunityGroupTitleBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCommunityGroupTitleBean> = Creator()
    }

}
