/*
 * Carries the fields of one download tracking event, built by companion factory methods that each
 * fix the event type label and turn their own sub-type input into a string. The object moves
 * between Android components through Parcelable: writeToParcel writes the five strings and then
 * the video-card flag as an int, and CREATOR reads them back in that same order, so both sides
 * must change together. Most factories leave downloadLinkResult at its empty default; only
 * createWebData fills it.
 */
package com.dalsalor.yiyuan.bean.growing

import android.os.Parcel
import android.os.Parcelable

data class GrowingData(
    val downloadEventId: String? = "",
    val downloadEventType: String? = "",
    val downloadEventName: String? = "",
    val downloadSubType: String? = "",
    val downloadLinkResult: String? = "",
    /** 是否是短视频卡片 */
    var isVideoCardSource: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the parcel layout; the boolean goes out as 1 or 0 because it is
     * written with writeInt.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(downloadEventId)
        out.writeString(downloadEventType)
        out.writeString(downloadEventName)
        out.writeString(downloadSubType)
        out.writeString(downloadLinkResult)
        out.writeInt(if (isVideoCardSource) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrowingData> = object : Parcelable.Creator<GrowingData> {
            override fun createFromParcel(parcel: Parcel): GrowingData {
                // Reads the five strings by position in write order; the flag is read last and set
                // after construction, with any non-zero int counting as true.
                val data = GrowingData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
                data.isVideoCardSource = parcel.readInt() != 0
                return data
            }

            override fun newArray(size: Int): Array<GrowingData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * banner埋点
         * @param id id
         * @param name 名称
         */
        fun generateBannerData(id: String?, name: String?): GrowingData {
            // Banner events always use the sub-type string 0, and downloadLinkResult stays empty.
            return GrowingData(id, "banner", name, "0")
        }

        /**
         * 开服数据
         * @param id 开服id
         * @param name 开服名称
         */
        fun createOpenServerData(id: String?, name: String?): GrowingData {
            return GrowingData(id, "开服", name)
        }

        /**
         * 重点游戏
         * @param id 游戏id
         * @param name 游戏名称
         */
        fun createImportGameData(id: String?, name: String?): GrowingData {
            return GrowingData(id, "重点游戏区", name)
        }

        /**
         * h5数据
         * @param id h5id
         * @param link h5链接
         */
        fun createWebData(id: String?, link: String?): GrowingData {
            // A null link becomes an empty string in both the name and the link result fields.
            return GrowingData(id, "H5", link ?: "", downloadLinkResult = link ?: "")
        }

        /**
         * 专题数据
         * @param id 专题id
         * @param name 专题名称
         * @param subType 专题类型
         */
        fun createSubjectData(id: String?, name: String?, subType: Int): GrowingData {
            // The sub-type is the remapped code from getSubjectType, e.g. subject type 2 gives the
            // string 10.
            return GrowingData(id, "专题", name, getSubjectType(subType).toString())
        }

        /**
         * 专题类型转换为埋点子类型
         */
        fun getSubjectType(subType: Int): Int {
            // Unlisted codes fall back to 9, the same as code 1; 3 and 4 map out of order, e.g. 4
            // gives 11 and 3 gives 12.
            var type = 9
            when (subType) {
                1 -> type = 9
                2 -> type = 10
                4 -> type = 11
                3 -> type = 12
                5 -> type = 13
            }
            return type
        }

        /**
         * 排行榜
         * @param id 排行榜id
         * @param name 模块名称
         * @param tagName 排行榜类型
         */
        fun createRankData(id: String?, name: String?, tagName: String?): GrowingData {
            // tagName is passed unchanged as the sub-type; the classify and search factories do
            // the same.
            return GrowingData(id, "排行榜", name, tagName)
        }

        /**
         * 分类页-游戏(和排行榜一致)
         * @param id ID
         * @param name 游戏名称
         * @param tagName 类型
         */
        fun createClassifyData(id: String?, name: String?, tagName: String?): GrowingData {
            return GrowingData(id, "分类页", name, tagName)
        }

        /**
         * 搜索
         * @param id ID
         * @param name 名称
         * @param subType 类型
         */
        fun createSearchData(id: String?, name: String?, subType: String): GrowingData {
            return GrowingData(id, "搜索", name, subType)
        }

        /**
         * IM消息
         * @param id
         * @param name 名称
         * @param subType 类型
         */
        fun createNimGameData(id: String?, name: String?, subType: Int): GrowingData {
            // The Int sub-type is passed through as its decimal string, unlike the card and
            // subject factories, which remap it first.
            return GrowingData(id, "群聊", name, subType.toString())
        }

        /**
         * 浮窗
         * @param id
         * @param name
         * @param subType 类型
         */
        fun createSingleGameData(id: String?, name: String?, subType: Int): GrowingData {
            return GrowingData(id, "单游戏浮窗", name, subType.toString())
        }

        /**
         * 卡片
         * @param id id
         * @param name 名称
         * @param subType 卡片类型
         */
        fun createCardData(id: String?, name: String?, subType: Int): GrowingData {
            // Unlisted codes give 0; 3 and 4 share 2, and 13 jumps to 28, e.g. sub-type 18 yields
            // the string 30.
            var cardType = 0
            when (subType) {
                2 -> cardType = 1
                3, 4 -> cardType = 2
                7 -> cardType = 3
                8 -> cardType = 4
                9 -> cardType = 5
                10 -> cardType = 6
                13 -> cardType = 28
                14 -> cardType = 29
                18 -> cardType = 30
                19 -> cardType = 31
            }
            return GrowingData(id, "卡片", name, cardType.toString())
        }

        /**
         * 卡片，并设置是否短视频卡片
         */
        fun createCardData(id: String?, name: String?, subType: Int, isVideoCardSource: Boolean): GrowingData {
            // Builds through the three-argument overload, then overrides the flag, which otherwise
            // stays false.
            val growingData = createCardData(id, name, subType)
            growingData.isVideoCardSource = isVideoCardSource
            return growingData
        }

        /**
         * 首页预约
         */
        fun createHomeReserveData(id: String?, name: String?): GrowingData {
            return GrowingData(id, "首页-Tab-预约", name)
        }

        /**
         * 开测
         * @param id 游戏id
         * @param name 游戏名称
         */
        fun createOpenTestData(id: String?, name: String?): GrowingData {
            return GrowingData(id, "开测", name)
        }
    }

}
