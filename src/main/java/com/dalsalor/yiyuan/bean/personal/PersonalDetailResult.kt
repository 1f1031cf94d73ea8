/*
 * Holds the profile data shown on a user's personal page and derives display flags and labels from
 * it. Fields default to empty strings, zero and empty lists, so every method works on a
 * default-built instance. The show methods hide an element when its string is empty, and the other
 * methods map integer codes to fixed labels.
 */
package com.dalsalor.yiyuan.bean.personal

import android.text.TextUtils
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import java.util.ArrayList

data class PersonalDetailResult(// 关注数
    var focusTotal: String = "",// 头像
    var headImg: String = "",// 等级
    var level: Int = 0,// 用户id
    var openId: Int = 0,// 认证公会名
    var membersDesc: String = "",// 认证描述
    var authDesc: String = "",// 获赞数
    var praiseTotal: String = "",

    // VIP类型
    var vIcon: String = "",// 粉丝数
    var fansTotal: String = "",// 火气值
    var score: String = "",// VIP图标
    var vipImage: String = "",// 用户昵称
    var nickname: String = "",// 认证类型
    var authType: Int = 0,// 1:是自己 0:是别人
    var oneself: Int = 0, // 头像框
    var frameImg: String = "", // 认证跳转链接
    var authJumpLink: String = "", // 标签跳转列表
    var jumpLinkList: ArrayList<TagJumpBean> = ArrayList(),
    var banner: String = "",//社区统一身份标识集合
    var memberIdentityList: ArrayList<UserTitleBean> = ArrayList(), //社区币
    var communityCoinTotal: String = "", // 装扮跳转地址
    var dressUpUrl: String = "", // 社区币跳转地址
    var communityCoinJumpUrl: String = "",
    // 关注状态
    var newFocusStatus: Int = 0) {

    /**
     * True only when authDesc is non-empty; showFrameImg and showVicon apply the same rule to
     * their own fields.
     */
    fun showAuth(): Boolean {
        return !TextUtils.isEmpty(this.authDesc)
    }

    fun showFrameImg(): Boolean {
        return !TextUtils.isEmpty(this.frameImg)
    }

    fun showVicon(): Boolean {
        return !TextUtils.isEmpty(this.vIcon)
    }

    fun getCommunityLevel() : String{
        // Returns identityDesc of the first entry with type 1, in list order; an empty list or no
        // match gives the empty string.
        if (memberIdentityList.isNotEmpty()){
            for (communityLevelBean in memberIdentityList){
                if (communityLevelBean.type == 1)
                    return communityLevelBean.identityDesc
            }
        }
        return ""
    }

    fun getReportLevel(): String {
        // Levels 0 to 5 map to report labels; any other value, such as -1 or 6, gives 无.
        return when(level) {
            0 -> "白银"
            1 -> "黄金"
            2 -> "钻石"
            3 -> "星元V1"
            4 -> "星元V2"
            5 -> "星元V3"
            else -> "无"
        }
    }

    fun getReportPeopleEnter(): String {
        // Only 1 counts as self; 0 and every other value report 他人.
        return when(oneself) {
            1 -> "自己"
            else -> "他人"
        }
    }

    /**
     * 获取文字
     */
    fun getFocusText():String{
        var focusStatusTxt = "关注"
        // Status 0 and any unlisted code keep the default 关注; for example 3 gives 互相关注.
        when (newFocusStatus) {
            0 -> {
            }
            1 -> {
                focusStatusTxt = "回关"
            }
            2 -> {
                focusStatusTxt = "已关注"
            }
            3 -> {
                focusStatusTxt = "互相关注"
            }
        }
        return focusStatusTxt
    }

    /**
     * 是否为关注过的状态
     */
    fun isFocusStatus(): Boolean {
        // Only 2 and 3 count as followed; 1, labelled 回关, returns false like 0 and unknown codes.
        return when (newFocusStatus) {
            1 -> {
                false
            }
            2 -> {
                true
            }
            3 -> {
                true
            }
            else -> {
                false
            }
        }
    }

}
