/*
 * Holds one collected emoji's ids, name, image URL and selection flag, and writes them to a Parcel
 * and reads them back in a fixed field order.
 */
package com.dalsalor.yiyuan.bean.chart.emoji

import android.os.Parcel
import android.os.Parcelable

/**
 * @description：收藏表情
 */
data class CollectEmojiBean(

    /**
     * Id
     */
    var collectId: Int = 0,

    /**
     * 表情ID
     */
    var emojiId: Int = 0,

    /**
     * 表情名
     */
    var name: String = "",

    /**
     * 表情图片地址
     */
    var url: String = "",

    /**
     * 选中状态
     */
    var selected: Boolean = false,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel. The Boolean is written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(collectId)
        out.writeInt(emojiId)
        out.writeString(name)
        out.writeString(url)
        out.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CollectEmojiBean> {
        override fun createFromParcel(parcel: Parcel): CollectEmojiBean {
            // Reads positionally in write order, so any nonzero int becomes selected = true; each
            // !! throws if the parcel holds a null string there.
            return CollectEmojiBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CollectEmojiBean?> {
            return arrayOfNulls(size)
        }
    }

}
