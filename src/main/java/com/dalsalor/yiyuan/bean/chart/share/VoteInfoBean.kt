/*
 * Holds one vote's fields and options and travels between Android components as Serializable or
 * Parcelable. writeToParcel writes the scalars in a fixed order, then the option count and each
 * option; Creator reads them back in that same order, so both sides must change together.
 */
package com.dalsalor.yiyuan.bean.chart.share

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class VoteInfoBean(var voteId: String = "", var status: Int = 0, //投票状态：1-已投票，2-投票已结束
                        var voteTitle: String = "", var multipleChoice:Int = 0,
                        var deadline: Long = 0, var voteTotal: String = "",
                        var voteOptions: ArrayList<VoteOptions> = ArrayList()): Serializable, Parcelable {

    /**
     * Status 1 and 2 get their own labels; any other value, including the default 0, falls through
     * to the plain vote label.
     */
    val statusStr: String
        get() {
            when(status) {
                1 -> return "已投票"
                2 -> return "投票已结束"
            }
            return "投票"
        }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(voteId)
        dest.writeInt(status)
        dest.writeString(voteTitle)
        dest.writeInt(multipleChoice)
        dest.writeLong(deadline)
        dest.writeString(voteTotal)
        // The count comes first so createFromParcel knows how many options to read; an empty list
        // writes 0 and reads back empty.
        dest.writeInt(voteOptions.size)
        for (item in voteOptions)
            dest.writeSerializable(item)

    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoteInfoBean> = Creator()
    }

    class Creator : Parcelable.Creator<VoteInfoBean> {
        override fun createFromParcel(parcel: Parcel): VoteInfoBean {
            // The !! throws if a null string is read.
            val voteId = parcel.readString()!!
            val status = parcel.readInt()
            val voteTitle = parcel.readString()!!
            val multipleChoice = parcel.readInt()
            val deadline = parcel.readLong()
            val voteTotal = parcel.readString()!!

            val len = parcel.readInt()
            val voteOptions = ArrayList<VoteOptions>(len)
            for (i in 0 until len) {
                voteOptions.add(parcel.readSerializable() as VoteOptions)
            }

            return VoteInfoBean(voteId,status, voteTitle, multipleChoice, deadline, voteTotal, voteOptions)
        }

        override fun newArray(size: Int) = arrayOfNulls<VoteInfoBean>(size)
    }


}
