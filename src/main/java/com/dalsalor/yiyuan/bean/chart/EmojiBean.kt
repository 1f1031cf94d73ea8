/*
 * Holds an emoji's title and index and lets Android pass it through a Parcel, with writeToParcel
 * and the secondary constructor handling the fields in the same order.
 */
package com.dalsalor.yiyuan.bean.chart

import android.os.Parcel
import android.os.Parcelable

/**
 * 聊天表情
 */
data class EmojiBean(
    var title:String,
    var index:Int
) :Parcelable{
    /**
     * Reads title before index, the order writeToParcel writes them, and a null title throws here
     * because of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmojiBean> {
        override fun createFromParcel(parcel: Parcel): EmojiBean {
            return EmojiBean(parcel)
        }

        override fun newArray(size: Int): Array<EmojiBean?> {
            return arrayOfNulls(size)
        }
    }

}
