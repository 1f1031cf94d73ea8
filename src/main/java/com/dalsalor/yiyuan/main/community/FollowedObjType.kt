/*
 * Lists the followed-object kinds and makes them Parcelable by writing the constant's name, then
 * reading it back with valueOf. A null or unknown name throws on read.
 */
package com.dalsalor.yiyuan.main.community

import android.os.Parcel
import android.os.Parcelable

enum class FollowedObjType :Parcelable {

    ALL,//全部
    MEMBERS,//成员
    COMMUNITY;//社区



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)//写入属性
    }

    class FollowedObjTypeCreator : Parcelable.Creator<FollowedObjType> {
        override fun createFromParcel(parcel: Parcel): FollowedObjType {
            return FollowedObjType.valueOf(parcel.readString()!!)//名字取值
        }

        override fun newArray(size: Int): Array<FollowedObjType?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR: Parcelable.Creator<FollowedObjType> by FollowedObjTypeCreator(){}//固定写法 为了实现序列化

}
