/*
 * Holds one wiki entry from the personal favorites list, with every field defaulting to an empty
 * string, empty list or zero, plus helpers that decide what to hide and build a share caption.
 */
package com.dalsalor.yiyuan.bean.personal

import com.game.sdk.utils.Utils

import java.util.ArrayList

/**
 * describe: 个人中心 我的收藏  wiki 数据类
 */

data class PersonalWikiCollectBean(
    var id:Int = 0,
    var source:Int = 0,
    var site:String="",
    var siteUrl:String="",
    var title:String="",
    var desc:String="",
    var img:String="",
    var tagName:ArrayList<String> = ArrayList(),
    var memberid:String="",
    var username:String="",
    var createTime:String="",
    var timeShow:String="",
    var haveVideo:Int=0,
    var horn:String="",
    var viewNum:Int=0,
    var gameId:Int=0,
    var viewNumStr:String="",
    var likeCountStr:String="",
    var replayCountStr:String=""
) {

    /**
     * 是否隐藏图片
     */
    fun imgHidden(): Boolean {
        return Utils.isEmpty(img)
    }

    /**
     * 是否隐藏用户昵称和来源导入
     */
    fun pointHidden(): Boolean {
        // Hides the line when either the username or the site is empty, so it shows only when both
        // are present.
        return Utils.isEmpty(username)||Utils.isEmpty(site)
    }

    fun getShareTips():String{
        if (Utils.isEmpty(username)){
            return ""
        }
        // For example, the username abc gives 来自于abc的分享.
        return "来自于$username"+"的分享"
    }
}
