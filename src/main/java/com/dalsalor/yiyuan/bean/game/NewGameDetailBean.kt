/*
 * Holds one game's detail fields with defaults (empty strings, zero, empty lists, reserveStatus 2,
 * status 1), so an object built from partial data is still usable. The helper methods turn these
 * fields into display decisions: scoreVisibility checks gameScore, and the two dot checks combine
 * it with tagListIsEmpty and openServerTimeStr. getShowImg and getTagIndex pick values with
 * fallbacks instead of failing.
 */
package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.utils.StringUtils2

/**
 * @Description: 游戏详情bean类
 *
 */
data class NewGameDetailBean(


    var gameScore: String = "",
    var backgroundType: Int = 0,
    var desc:String = "",
    var downloadUrl:String = "",
    var existGroupChat:String = "",
    var gameIcon:String = "",
    var gameId:Int = 0,
    var gameName:String = "",
    var gameNamePrefix:String = "",
    var gameNameSuffix:String = "",
    var gameTagList:ArrayList<NewGameTagBean> = ArrayList(),
    var labelSmallIcon:String = "",
    var hornImg:String = "",
    var imglist:ArrayList<String> = ArrayList(),
    var imglistType:Int = 0,
    var inGroupChat:String = "",
    var md5code:String = "",
    var openServerTimeStr:String = "",
    var packageName:String = "",
    var packageType:String = "",
    var playerTotal:String = "",
    var reserveNum:String = "",
    var reserveStatus:Int = 2,
    var reserveTotal:String = "",
    var shortdesc:String = "",
    var status:Int = 1,
    var tagList:ArrayList<String> = ArrayList(),
    var upTime:String = "",
    var upType:Int = 0,
    var video:String = "",
    var videoPicture:String = "",
    var weight:String = "",
    var reserve:Int = 0,
    var pcImg:String = "",
    val choicenessTagIcon: String? = null,
    var cloudGame:Int = 0,
    var gameScreens: Int = 0,
    var h5url: String = "",
    var h5Game: Int = 0,
    var miniGame: Int = 0,
    var miniGameAppid: String = "",
    var gameOs: Int = 0,
    var upTimeStr: String = "",
    var recommendPic: String = ""
){

    /**
     * 编号01显示逻辑
     */
    fun dot01Visibility(): Boolean = !scoreVisibility() && !tagListIsEmpty()

    /**
     * 编号02显示逻辑
     */
    fun dot02Visibility(): Boolean = (!scoreVisibility() || !tagListIsEmpty()) && StringUtils2.isNotEmpty(openServerTimeStr)

    /**
     * 评分显示逻辑
     */
    fun scoreVisibility(): Boolean = if (StringUtils2.isNotEmpty(gameScore)) gameScore == "0" else StringUtils2.isEmpty(gameScore)

    /**
     * Prefers recommendPic when StringUtils2 reports it non-empty, and otherwise returns pcImg,
     * which may itself be empty.
     */
    fun getShowImg() = if (StringUtils2.isNotEmpty(recommendPic)) {
        recommendPic
    }else {
        pcImg
    }

    /**
     * 获取标签
     * @param index
     * @return
     */
    fun getTagIndex(index: Int) = if (index < tagList.size){
        // Only the upper bound is checked: an index at or past tagList.size yields "", while
        // callers must still pass an index of zero or more.
        tagList[index]
    }else {
        ""
    }

    /**
     * True only when choicenessTagIcon is non-null and has at least one character, so null and ""
     * both count as absent.
     */
    fun hasChoicenessTagIcon() = !choicenessTagIcon.isNullOrEmpty()

    /**
     * Both dot checks use this; with an empty tagList, dot01Visibility is always false.
     */
    fun tagListIsEmpty(): Boolean = tagList.isEmpty()

}
