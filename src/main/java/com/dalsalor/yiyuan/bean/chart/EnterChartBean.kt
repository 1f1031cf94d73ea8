/*
 * Carries the result of entering a chat room and moves it between Android components through
 * Parcel. EnterChartBean holds a status code, a message, popup fields, an optional ErrorBean and
 * an optional list of DataList room entries. Each DataList may nest a Notice, a CommunityNotice
 * and a CommunityRule. Every type writes its fields in a fixed order in writeToParcel, and its
 * CREATOR reads them back in that same order, so the two sides of each class must be changed
 * together. Nullable nested objects and nullable numbers are preceded by an int flag: 0 means
 * absent and 1 means present.
 */
package com.dalsalor.yiyuan.bean.chart

import android.os.Parcel
import android.os.Parcelable

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

import java.util.ArrayList

/**
 * The primary constructor's parameter order is also the read order used by CREATOR, because Kotlin
 * evaluates arguments left to right. message, popupWindow and data have no defaults and must
 * always be passed.
 */
data class EnterChartBean(
        var code:Int = 0,
        var message:String?,
        var popupWindow:String?,
        var popupWindowType:Int = 0,
        var data:ErrorBean?,
        var canSeeQuestion:Boolean = true,
        var dataList:ArrayList<DataList>? = null
):Parcelable{

    /**
     * 复制当前对象，不带 dataList
     */
    fun copy(): EnterChartBean {
        // dataList is dropped by passing null. data is passed as the same ErrorBean reference, so
        // later changes to its fields show in both beans.
        val bean = EnterChartBean(code,message,popupWindow,popupWindowType,data,canSeeQuestion,null)
        return bean
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up on the class.
     */
    companion object CREATOR:Parcelable.Creator<EnterChartBean>{
        override fun createFromParcel(parcel: Parcel): EnterChartBean {
            parcel.let {

                // Reads in the exact order writeToParcel writes: code, message, popupWindow,
                // popupWindowType, the data flag and body, canSeeQuestion as 0/1, then the list
                // flag. For a list of two entries the stream holds 1, then 2, then two DataList
                // records. The flag read yields 1, the size read yields 2, and repeat parses two
                // records. A flag of 0 gives null without reading any size.
                return EnterChartBean(
                        it.readInt(),
                        it.readString(),
                        it.readString(),
                        it.readInt(),
                        if (it.readInt() == 0) null else ErrorBean.CREATOR.createFromParcel(parcel),
                        it.readInt() != 0,
                        if (it.readInt() == 0) null else it.readInt().let { size ->
                            ArrayList<DataList>(size).also { arrayList ->
                                repeat(size) {
                                    // Each DataList is parsed straight from the shared parcel, so
                                    // it consumes exactly the values its writeToParcel produced
                                    // and leaves the position at the next entry.
                                    arrayList.add(DataList.CREATOR.createFromParcel(parcel))
                                }
                            }
                        })

            }
        }

        /**
         * Required by Parcelable.Creator for building typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int) =  arrayOfNulls<EnterChartBean>(size)

    }
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0

    }

    /**
     * Must mirror createFromParcel field for field. Adding, removing or reordering a write here
     * without the matching read shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
        out.writeString(message)
        out.writeString(popupWindow)
        out.writeInt(popupWindowType)
        // ErrorBean writes no marker of its own, so this 0/1 flag is what lets the reader tell a
        // missing ErrorBean from a present one.
        if (data == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            data?.writeToParcel(out, flags)
        }

        // Booleans travel as ints, and any non-zero value reads back as true.
        out.writeInt(if (canSeeQuestion) 1 else 0)

        // A null list writes only the 0 flag, while an empty list writes 1 and then size 0. The
        // reader therefore restores them as null and as an empty list respectively.
        if (dataList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the items so the reader can presize the list and knows how
            // many records follow.
            out.writeInt(dataList!!.size)
            dataList?.forEach {
                it.writeToParcel(out,flags)
            }
        }
    }

    /**
     * Error details held as three non-null strings; a null read from the parcel becomes an empty
     * string through orEmpty.
     */
    data class ErrorBean(
            var title:String,
            var content:String,
            var url:String):Parcelable{

        companion object CREATOR:Parcelable.Creator<ErrorBean>{
            override fun createFromParcel(parcel: Parcel): ErrorBean {
                parcel.let {
                    // Reads title, content and url in the same order writeToParcel writes them.
                    return ErrorBean(
                            it.readString().orEmpty(),
                            it.readString().orEmpty(),
                            it.readString().orEmpty()
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<ErrorBean>(size)

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(content)
            out.writeString(url)
        }

    }

    /**
     * One room entry. Nullable String fields come back as null when they were written as null.
     * Non-null String fields are restored with orEmpty, so a null in the stream becomes an empty
     * string for them.
     */
    data class DataList(

            var accid: String = "",

            /**
             * 礼包编码
             */
            var giftCode: String? = "",
            var notice: Notice? = null,
            var roomName: String? = "",
            var realRoomName: String = "",
            var method: String = "",
            var tid: String = "",
            var roomId: String = "",
            var token: String = "",

            /**
             * 礼包ID
             */
            var giftId: String = "",
            var userLevel: Int = 0,

            /**
             * 禁言标记  0或1(0：未禁言，1：禁言中)
             */
            var mute: Int = 0,

            /**
             * 禁言时间
             */
            var muteTime: Long = 0,

            /**
             * 	今日累计进入房间K币房间的次数（包含本次）
             */
            var times: Int = 0,
            /**
             * 是否第一次进入
             * */
            var firstEnterGameRoom: Boolean = false,
            var gameId: Int = 0,
            var gameName: String = "",
            var communityUrl: String? = "",
            var backgroundImg: String = "",
            var todayFirstEnterRoom: Int = 0,
            /**
             * 会话类型（SessionTypeEnum 的值），默认群聊
             * */
            var sessionType: Int = SessionTypeEnum.Team.value,

            /**
             * 社区公告
             */
            val communityNotice: CommunityNotice? = null,

            /**
             * 社区id
             */
            val communityId: String? = null,

            /**
             *是否有社区小红点
             */
            val hasCommunityRed: Boolean? = false,
            /**
             * 圈子id
             */
            val circleId: String? = "",

            /**
             * 圈子 名称
             */
            val circleName: String = "",

            /**
             * 房间类型
             */
            val roomType: Int = 0,
            /**
             *  圈规
             */
            val communityRule: CommunityRule? = null,

            /**
             * 		进入房间判断status： 1：撤回，2：发帖
             *
             * */
            val returnStatus: Int = 0
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<DataList> {
            override fun createFromParcel(parcel: Parcel): DataList {
                parcel.let {
                    // The argument order is the read order and matches writeToParcel's 29 values.
                    // Notice, CommunityNotice, hasCommunityRed and CommunityRule are each preceded
                    // by a presence int.
                    return DataList(
                            it.readString().orEmpty(),
                            it.readString(),
                            if (it.readInt() == 0) null else Notice.CREATOR.createFromParcel(parcel),
                            it.readString(),
                            it.readString().orEmpty(),
                            it.readString().orEmpty(),
                            it.readString().orEmpty(),
                            it.readString().orEmpty(),
                            it.readString().orEmpty(),
                            it.readString().orEmpty(),
                            it.readInt(),
                            it.readInt(),
                            it.readLong(),
                            it.readInt(),
                            it.readInt() != 0,
                            it.readInt(),
                            it.readString().orEmpty(),
                            it.readString(),
                            it.readString().orEmpty(),
                            it.readInt(),
                            it.readInt(),
                            if (it.readInt() == 0) null else CommunityNotice.CREATOR.createFromParcel(parcel),
                            it.readString(),
                            if (it.readInt() == 0) null else it.readInt() != 0,
                            it.readString(),
                            it.readString().orEmpty(),
                            it.readInt(),
                            if (it.readInt() != 0) parcel.readParcelable<CommunityRule>(CommunityRule::class.java.classLoader) else null,
                            it.readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<DataList?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }


        /**
         * Nested values are written inline into the same parcel, so their data sits between this
         * object's own fields in the stream.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(accid)
            out.writeString(giftCode)
            // Notice writes no marker itself, so this flag is what lets createFromParcel return
            // null for a missing notice.
            if (notice == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                notice?.writeToParcel(out, flags)
            }
            out.writeString(roomName)
            out.writeString(realRoomName)
            out.writeString(method)
            out.writeString(tid)
            out.writeString(roomId)
            out.writeString(token)
            out.writeString(giftId)
            out.writeInt(userLevel)
            out.writeInt(mute)
            out.writeLong(muteTime)
            out.writeInt(times)
            out.writeInt(if (firstEnterGameRoom) 1 else 0)
            out.writeInt(gameId)
            out.writeString(gameName)
            out.writeString(communityUrl)
            out.writeString(backgroundImg)
            out.writeInt(todayFirstEnterRoom)
            // sessionType is written as a raw int. Its default is SessionTypeEnum.Team's value, so
            // an entry built without it reads back with that value.
            out.writeInt(sessionType)
            if (communityNotice == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                communityNotice.writeToParcel(out, flags)
            }
            out.writeString(communityId)
            // hasCommunityRed has three states and takes one or two ints. Null writes 0, true
            // writes 1 then 1, and false writes 1 then 0. The reader checks the first int and
            // reads the second only when the first is non-zero, giving back null, true or false.
            if (hasCommunityRed == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (hasCommunityRed) 1 else 0)
            }
            out.writeString(circleId)
            out.writeString(circleName)
            out.writeInt(roomType)
            // writeParcelable also records the class name, so the reader uses readParcelable with
            // CommunityRule's class loader instead of calling a CREATOR directly as it does for
            // Notice and CommunityNotice.
            if (communityRule == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeParcelable(communityRule, flags)
            }
            out.writeInt(returnStatus)
        }

        /**
         * Room notice. content, title, id and createTime are restored with orEmpty, roomId may
         * stay null, and isShow travels as a 0/1 int.
         */
        data class Notice(
                var content: String,//公告内容
                var title: String,// 公告标题
                var id: String,// 公告id
                var createTime: String, //创建时间
                var roomId: String?,
                var isShow: Boolean //是否显示

        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Notice> {
                override fun createFromParcel(parcel: Parcel): Notice {
                    // Reads content, title, id, createTime, roomId and isShow, the same order
                    // writeToParcel uses.
                    return Notice(
                            parcel.readString().orEmpty(),
                            parcel.readString().orEmpty(),
                            parcel.readString().orEmpty(),
                            parcel.readString().orEmpty(),
                            parcel.readString(),
                            parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Notice?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(content)
                out.writeString(title)
                out.writeString(id)
                out.writeString(createTime)
                out.writeString(roomId)
                out.writeInt(if (isShow) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Community notice whose fields are all nullable. The strings rely on Parcel's own null
         * handling, while the three Int fields each get a presence flag.
         */
        data class CommunityNotice(
                /**
                 * 社区公告标题
                 */
                val title: String?,
                /**
                 * 社区公告内容
                 */
                val content: String?,
                /**
                 * 社区公告跳转类型
                 */
                val jumpType: Int?,
                /**
                 * 社区公告跳转链接
                 */
                val jumpLink: String?,
                /**
                 * 社区公告id
                 */
                val id: Int?,
                /**
                 * 社区公告创建时间
                 */
                val createTime: Int?

        ) : Parcelable {
            /**
             * Besides creating instances, the companion holds the jumpType values 1 to 11, each
             * naming a page the notice can lead to.
             */
            companion object CREATOR : Parcelable.Creator<CommunityNotice> {

                /**
                 * 话题详情
                 */
                const val JUMP_TYPE_TOPIC = 1

                /**
                 * 游戏信息
                 */
                const val JUMP_TYPE_GAME_INFO = 2

                /**
                 * H5页面
                 */
                const val JUMP_TYPE_H5 = 3

                /**
                 * 分类页面（测试资格页面）
                 */
                const val JUMP_TYPE_CLASSIFY_CLASSIFY = 4

                /**
                 * 分类页面（开服表页面）
                 */
                const val JUMP_TYPE_CLASSIFY_OPEN_TEST = 5

                /**
                 * 分类页面（限时开服页面）
                 */
                const val JUMP_TYPE_CLASSIFY_OPEN_SERVER = 6

                /**
                 * 榜单页面
                 */
                const val JUMP_TYPE_RANK_LIST = 7

                /**
                 * 零元代首页
                 */
                const val JUMP_TYPE_MONEY_CARD = 8

                /**
                 * 回收页面
                 */
                const val JUMP_TYPE_RECOVERY = 9

                /**
                 * 用户群聊信息页面
                 */
                const val JUMP_TYPE_GROUP_CHAT = 10

                /**
                 * 视频/文章/导图/高分资源/游戏攻略详情页
                 */
                const val JUMP_TYPE_POST = 11

                /**
                 * Each nullable Int is read as a flag, and its value is read only when the flag is
                 * non-zero. For example, jumpType 3 arrives as 1 then 3, while a null jumpType
                 * arrives as a single 0.
                 */
                override fun createFromParcel(parcel: Parcel): CommunityNotice {
                    return CommunityNotice(
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<CommunityNotice?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(title)
                out.writeString(content)
                // writeInt needs a non-null Int. In the else branch jumpType is smart-cast to Int,
                // and the flag tells the reader whether a value follows.
                if (jumpType == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(jumpType)
                }

                out.writeString(jumpLink)
                if (id == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(id)
                }

                if (createTime == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(createTime)
                }
            }
        }

    }

}
