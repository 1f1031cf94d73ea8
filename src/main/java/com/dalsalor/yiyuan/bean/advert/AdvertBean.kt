/*
 * Holds one advert's fields as mutable properties that all have defaults, so any of them can be
 * left out when constructing it; the game detail defaults to null.
 */
package com.dalsalor.yiyuan.bean.advert

/**
 * gameOs is the only nullable String here, so readers must handle null for it, unlike the other
 * text fields, which default to empty.
 */
data class AdvertBean(
    var isPre: Int = 0,                 //是否预加载
    var serial: Int = 0,
    var advertImg: String = "",
    var advertTitle: String = "",       //广告标题
    var advertPos: String = "",         //广告位
    var gameOs: String? = "",           //游戏平台
    var linkUrl: String = "",           //广告位链接地址
    var linkType: Int = 0,              //跳转行为
    var startTime: Long = 0,            //有效期开始时间
    var endTime: Long = 0,              //有效期结束时间
    var id: Int = 0,                    //广告ID
    var advertDesc: String = "",        //广告描述
    var homeShowImg: String = "",
    var reported: Boolean = false,      //是否上报
    var advertGame: Int = 0,            //游戏ID
    var advertGameDetail: AdvertGameDetail? = null      //游戏详情
)
