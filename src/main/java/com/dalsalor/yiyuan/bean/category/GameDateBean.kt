package com.dalsalor.yiyuan.bean.category

/**
 *  游戏日期bean
 **/
data class GameDateBean(
    var date:String
)
