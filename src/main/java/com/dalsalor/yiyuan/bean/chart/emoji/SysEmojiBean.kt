/*
 * Describes one emoji tab: its id, its name, an int that is parcelled with writeInt, and the
 * emojis in the tab. The nested list is written as a count followed by each
 * OnLineEmojiDetailBean's own fields. The Parcel constructor reads back that same sequence, so
 * both sides must change together.
 */
package com.dalsalor.yiyuan.bean.chart.emoji

import android.os.Parcel
import android.os.Parcelable

data class SysEmojiBean(
    var emojiCommonTabId:Int = 0,
    var emojiCommonTabName:String = "",
    var isRecentUsedTab:Int = 0,
    var emojiCommonOfTabList:ArrayList<OnLineEmojiDetailBean> = ArrayList()
):Parcelable{
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readInt(),
        ArrayList<OnLineEmojiDetailBean>().apply {
            // Reads the element count written before the list, then builds that many entries from
            // the same Parcel. A count of 0 yields an empty list.
            repeat(source.readInt()) {
                add(OnLineEmojiDetailBean.CREATOR.createFromParcel(source))
            }
        }
    )

    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(emojiCommonTabId)
            writeString(emojiCommonTabName)
            writeInt(isRecentUsedTab)
            // The size must come before the elements so the reader knows how many nested entries
            // to consume. For example, three emojis write 3, then three id/label/name/URL groups.
            writeInt(emojiCommonOfTabList.size)
            emojiCommonOfTabList.forEach {
                // Each entry writes its fields inline into the same Parcel, with no class name
                // recorded. Reading therefore relies on calling OnLineEmojiDetailBean.CREATOR
                // directly.
                it.writeToParcel(this,flags)
            }

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SysEmojiBean> =
            object : Parcelable.Creator<SysEmojiBean> {
                override fun createFromParcel(source: Parcel): SysEmojiBean =
                    SysEmojiBean(source)
                override fun newArray(size: Int): Array<SysEmojiBean?> =
                    arrayOfNulls(size)
            }
    }

}
