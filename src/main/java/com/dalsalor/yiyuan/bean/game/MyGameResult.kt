/*
 * Holds one game entry with its paging fields, download metadata and display flags; its helpers
 * turn integer flags and strings into yes/no display decisions.
 */
package com.dalsalor.yiyuan.bean.game

import android.text.TextUtils

/**
 * Mutable fields with defaults, such as downloadUrl, md5code and size, can be left out by callers,
 * yet they still count in equals, hashCode and copy.
 */
data class MyGameResult(
        val categoryName: String,
        val categoryid: Int,
        val discount: Int,
        val exchange: String,
        val gameDownUrl: String,
        var downloadUrl: String = "",
        val gameIcon: String,
        val gameId: Int,
        val gameName: String,
        val gameOs: String?="",
        val gameRoleData: List<MyGameRoleResult>,
        val gameTagList: List<Any>,
        val gameTimes: Long,
        val isBtGame: Int,
        val onlineStatus: Int,
        val openServerFirst: Int,
        val openServerTimeStr: String,
        var md5code: String = "",
        var size: String = "",
        val pageNo: Int,
        val pageSize: Int,
        val score: Double,
        val shortdesc: String,
        val tagList: List<Any>,
        val vipTag: String,
        var h5Game: Int = 0,
        var h5url: String  = "",
        var packageType: Int = 0,
        var wikiStatus: Int = 0,
        var gameScreens : Int = 0,
        var gameNamePrefix : String = "",
        var gameNameSuffix : String = "",
        var videoColourPicture: VideoColourPictureData? = null,
        var miniGame: Int = 0,
        var miniGameAppid: String = ""//小程序游戏参数
){

    /**
     * Ignores the instance and tests only its argument: 1 gives true, while 0 or 2 give false.
     */
    fun showWikiVisible(visible : Int): Boolean{
        return visible ==1
    }

    /**
     * True when either flag is exactly 1, so h5Game 0 with miniGame 1 still gives true.
     */
    fun canShowH5BT(): Boolean{
        return h5Game == 1 || miniGame == 1
    }

    /**
     * TextUtils.isEmpty treats null or zero length as empty, so " " still gives true.
     */
    fun canVisibility(string : String): Boolean{
        return !TextUtils.isEmpty(string)
    }
}
