/*
 * Holds one reserved game's listing data: display and download fields, ratings, tags, and
 * reservation and online flags. Mutable fields such as the name prefix and suffix, the H5 and
 * mini-game flags and the mini-game appid default to empty or zero when not supplied.
 */
package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.bean.main.GameTagListBean

data class MyReserveGamesResult(
    val categoryName: String,
    val categoryid: Int,
    val discount: Int,
    val exchange: String,
    val gameDownUrl: String,
    val gameIcon: String,
    val gameId: Int,
    var gameOs: String? = "",
    val gameName: String,
    val gameTagList: List<GameTagListBean>,
    val isBtGame: Int,
    val onlineStatus: Int,
    val openServerFirst: Int,
    val openServerTimeStr: String,
    val score: Float,
    val shortdesc: String,
    val tagList: List<Any>,
    val vipTag: String,
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var h5Game: Int = 0,
    var h5url: String = "",
    var gameScreens: Int = 0,
    val status: Int = 0,
    val reserve: Int = 0,
    val reserveStatus: Int = 0,
    var miniGame: Int = 0,
    var miniGameAppid: String = ""
) {

    /**
     * True when either h5Game or miniGame is exactly 1; if both are 0, or hold any other value, it
     * returns false.
     */
    fun canShowH5Icon() = (h5Game == 1 || miniGame == 1)

}
