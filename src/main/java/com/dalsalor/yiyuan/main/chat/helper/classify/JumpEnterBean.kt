/*
 * Carries the parameters for opening a chat page, built either by game id (ofGameId, idType 1, no
 * tid yet) or by team id (ofTid, idType 2, tempTid and tid set to the same string). tid stays
 * mutable so it can be filled in later, and roomId prefers it over tempTid. Parcelling is
 * hand-written: writeToParcel and CREATOR must keep the same field order. Each nullable bean is
 * preceded by a 0/1 presence flag.
 */
package com.dalsalor.yiyuan.main.chat.helper.classify

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.dalsalor.yiyuan.bean.chart.AitPriorityBean
import com.dalsalor.yiyuan.bean.chart.ExtendParamInfo
import com.dalsalor.yiyuan.utils.StringUtils2

/**
 * NIM 进入聊天页的统一参数载体。
 */
data class JumpEnterBean(
    val tempGameId: Int = 0,
    val tempTid: String = "",
    var tid: String = "",
    val idType: Int = 0,
    val selectItem: Int = -1,
    val enterType: Int = 1,
    val sourceType: NimEnterSourceType = NimEnterSourceType.OTHER,
    val aitBean: AitPriorityBean? = null,
    val extendParam: ExtendParamInfo? = null
) : Parcelable {

    /**
     * True only for beans built with idType 2, as ofTid builds them, and only when tempTid is not
     * empty; ofGameId leaves tempTid empty, so its beans give false.
     */
    val isTempTidValid: Boolean
        get() = StringUtils2.isNotEmpty(tempTid) && idType == 2

    /** The team the chat page opens: the resolved tid, else the tid it was opened with. */
    val roomId: String
        get() = tid.ifEmpty { tempTid }

    val aitPriority: AitPriorityBean?
        get() = aitBean

    /**
     * The write order here must match the positional argument order read in createFromParcel, or
     * every later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tempGameId)
        parcel.writeString(tempTid)
        parcel.writeString(tid)
        parcel.writeInt(idType)
        parcel.writeInt(selectItem)
        parcel.writeInt(enterType)
        // The enum is stored by constant name, and the reader rebuilds it with valueOf, so the
        // written name must match an existing constant.
        parcel.writeString(sourceType.name)
        // A presence flag (0 for null, 1 for present) comes before each nullable bean so the
        // reader knows whether to call its creator.
        if (aitBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            aitBean.writeToParcel(parcel, flags)
        }
        if (extendParam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extendParam.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Leaves tid empty, so roomId falls back to tempTid, which is also empty here, until tid
         * is assigned.
         */
        @JvmStatic
        fun ofGameId(
            gameId: Int,
            selectItem: Int,
            enterType: Int,
            sourceType: NimEnterSourceType,
            extendParam: ExtendParamInfo? = null
        ): JumpEnterBean = JumpEnterBean(
            tempGameId = gameId,
            tid = "",
            idType = 1,
            selectItem = selectItem,
            enterType = enterType,
            sourceType = sourceType,
            extendParam = extendParam
        )

        /**
         * With the same value in tempTid and tid, roomId returns this tid even if tid is later
         * cleared.
         */
        @JvmStatic
        fun ofTid(
            tid: String,
            selectItem: Int,
            enterType: Int,
            sourceType: NimEnterSourceType,
            aitBean: AitPriorityBean? = null,
            extendParam: ExtendParamInfo? = null
        ): JumpEnterBean = JumpEnterBean(
            tempGameId = 0,
            tempTid = tid,
            tid = tid,
            idType = 2,
            selectItem = selectItem,
            enterType = enterType,
            sourceType = sourceType,
            aitBean = aitBean,
            extendParam = extendParam
        )

        @JvmField
        val CREATOR: Parcelable.Creator<JumpEnterBean> = object : Parcelable.Creator<JumpEnterBean> {
            // The arguments are positional in constructor order, which is also the write order;
            // each flag read decides whether the following bytes hold a nested bean.
            override fun createFromParcel(parcel: Parcel): JumpEnterBean = JumpEnterBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                NimEnterSourceType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcelableCreator<AitPriorityBean>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ExtendParamInfo>().createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<JumpEnterBean?> = arrayOfNulls(size)
        }
    }
}
