/*
 * Holds one game entry's display, launch and reservation fields as mutable properties, each with a
 * default so an instance can be created without arguments.
 */
package com.dalsalor.yiyuan.bean.classifyGame

import com.dalsalor.yiyuan.bean.main.GameTagListBean

/**
 * Every Int defaults to 0 except reserveStatus, which starts at 2; list fields start empty.
 */
data class SubVoucher648GameBean(
    var gameIcon: String = "",
    var gameId: Int = 0,
    var gameName: String = "",
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var gameTagList: List<GameTagListBean> = mutableListOf(),
    var playersNum: String = "",
    var score: String = "",
    var status: Int = 0,
    var surplusRatio: String = "",
    var tagList: ArrayList<String> = arrayListOf(),
    var gameOs: Int = 0,
    var cloudGame: Int = 0,
    var downloadUrl: String = "",
    var gameScreens: Int = 0,
    var h5url: String = "",
    var h5Game: Int = 0,
    var miniGame: Int = 0,
    var miniGameAppid: String = "",
    var packageName: String = "",
    var md5code: String = "",
    var reserve: Int = 0,
    var reserveStatus: Int = 2,
    var openServerTimeStr: String = ""
)
