/*
 * Carries pre-room-entry state between Android components as a Parcelable. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them: first two ints, then each nullable
 * value behind a 1/0 presence flag. The user list and room info are handed to their own writers
 * and creators, which must stay paired.
 */
package com.dalsalor.yiyuan.bean.chart

import android.os.Parcel
import android.os.Parcelable

data class PreEnterRoomInfo(
    val interestStatus: Int = 0,
    val enterType: Int = 0,
    val userImInfoList: List<PreUserImInfoList>? = null,
    val roomInfo: EnterChartBean.DataList? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let {
            // A 0 flag means the list was null when written. An empty list is written as flag 1
            // with size 0, so it comes back empty, not null.
            if (it == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PreUserImInfoList>(size)
                repeat(size) {
                    list.add(PreUserImInfoList.CREATOR.createFromParcel(parcel))
                }
                list
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                EnterChartBean.DataList.CREATOR.createFromParcel(parcel)
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(interestStatus)
            writeInt(enterType)

            // For example, two users write 1 and then 2, followed by each user's fields in turn. A
            // null list writes only 0.
            userImInfoList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { listData ->
                    listData.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)


            roomInfo?.let {
                writeInt(1)
                roomInfo.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreEnterRoomInfo> = Creator()

        /**
         * 预进入房间后 优先进入的入口 0、并重 1、论坛 其他、群聊
         */
        fun getPostEnterTypeName(enterType: Int): String {
            // Only 0 and 1 have their own labels; any other value gets the last one.
            return when (enterType) {
                0 -> "并重"
                1 -> "论坛"
                else -> "群聊"
            }
        }
    }

    class Creator : Parcelable.Creator<PreEnterRoomInfo> {
        override fun createFromParcel(parcel: Parcel): PreEnterRoomInfo {
            return PreEnterRoomInfo(parcel)
        }

        override fun newArray(size: Int): Array<PreEnterRoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
