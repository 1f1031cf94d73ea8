/*
 * Holds one online emoji's id, label, name and URL, and stores them in an Android Parcel so the
 * object can be passed between components. The Parcel constructor must read fields in the same
 * order that writeToParcel writes them.
 */
package com.dalsalor.yiyuan.bean.chart.emoji

import android.os.Parcel
import android.os.Parcelable

data class OnLineEmojiDetailBean(
    var emojiCommonId:Int = 0,
    var emojiCommonLabel:String = "",
    var emojiCommonName:String = "",
    var emojiCommonUrl:String = ""
):Parcelable{
    /**
     * Reads an int and then three strings, in the order writeToParcel writes them. Reordering
     * either side shifts every later value.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(emojiCommonId)
            writeString(emojiCommonLabel)
            writeString(emojiCommonName)
            writeString(emojiCommonUrl)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * name. SysEmojiBean also calls it directly to read its nested entries.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OnLineEmojiDetailBean> =
            object : Parcelable.Creator<OnLineEmojiDetailBean> {
                override fun createFromParcel(source: Parcel): OnLineEmojiDetailBean = OnLineEmojiDetailBean(source)
                override fun newArray(size: Int): Array<OnLineEmojiDetailBean?> = arrayOfNulls(size)
            }
    }
}
