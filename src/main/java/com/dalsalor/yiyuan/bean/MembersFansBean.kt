/*
 * Serializable member entry with a mutable isCheck selection flag that defaults to false and a
 * mutable title list that defaults to empty.
 */
package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import java.io.Serializable

data class MembersFansBean (
    var isCheck:Boolean = false,
    val headImg:String?,
    val nickname:String?,
    val membersDesc:String?,
    val openid:String?,
    var memberIdentityList:ArrayList<UserTitleBean> = arrayListOf()

):Serializable
