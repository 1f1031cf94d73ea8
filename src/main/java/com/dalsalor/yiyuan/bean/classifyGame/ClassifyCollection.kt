/*
 * Groups a titled, typed set of games and activities; both lists start empty rather than null.
 */
package com.dalsalor.yiyuan.bean.classifyGame

data class ClassifyCollection(
    var type: String = "",
    var gameGameList: ArrayList<GameInfoBean> = arrayListOf(),
    var hotActivityList: ArrayList<ActivesTypeBean> = arrayListOf(),
    var title: String = ""
)
