/*
 * Channel module record, made Parcelable by hand. writeToParcel and Creator.createFromParcel must
 * keep the same field order, or values are read into the wrong properties.
 */
package com.dalsalor.yiyuan.bean.chart.community

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述:社区频道号
 */
data class CommunityModule(
    val moduleId: Long,
    val moduleName: String,
    val showStatus: Int,
    val type: Int,/*频道分类*/
    var isSelected: Boolean = false
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(moduleId)
        out.writeString(moduleName)
        out.writeInt(showStatus)
        out.writeInt(type)
        // The Boolean is written as an int, 1 for true; reading treats any non-zero value as true.
        out.writeInt(if (isSelected) 1 else 0)
    }
    class Creator : Parcelable.Creator<CommunityModule> {
        /**
         * Reads the fields in exactly the write order; a null name throws at the non-null
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): CommunityModule {
            return CommunityModule(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CommunityModule?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityModule> = Creator()
    }
}
