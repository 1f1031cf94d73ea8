package com.dalsalor.yiyuan.bean.advert

/**
 *@Description    广告游戏详细数据
 */
data class AdvertGameDetail(
    /**游戏id*/
    var gameId: Int = 0,
    /**游戏名称*/
    var gameName:String = "",
    /**游戏icon*/
    var gameIcon:String = "",
    /**游戏名称前缀*/
    var gameNamePrefix:String = "",
    /**游戏名称后缀*/
    var gameNameSuffix:String = "",
    /**是否有h5游戏*/
    var h5Game: Int = 0,
    /**h5游戏地址*/
    var h5url:String = "",
    var gameScreens: Int = 0,
    var miniGame: Int = 0,
    var miniGameAppid:String = ""
)
