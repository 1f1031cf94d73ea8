/*
 * Holds one recommended user's profile data, identity tags and medals, and gives a boolean view of
 * the mutable focus flag.
 */
package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean

data class RecommendUserBean(
    val userId: String?,
    val username: String?,
    val headImg:  String?,
    val frameImg: String?,
    val nickName: String?,
    val fansCount: String?,
    val membersDesc: String?,
    val openid:String?,
    var focusStatus: Int?,//1：已经关注
    val memberIdentityList: List<UserTitleBean> = emptyList(),//身份标签内容
    val userMedalDetailList: List<UserMedal> = emptyList()//用户勋章
){
    /**
     * Only a focusStatus of 1 returns true; null or any other value gives false.
     */
    fun isFocused(): Boolean {
        return when (focusStatus) {
            1 -> true
            else -> false
        }
    }
}
