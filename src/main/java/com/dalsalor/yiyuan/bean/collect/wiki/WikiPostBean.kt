/*
 * Builds a tracking record for a popup group click, holding game and group.
 */
package com.dalsalor.yiyuan.bean.collect.wiki

import com.dalsalor.yiyuan.bean.collect.BaseCollectBean

/**
 * 礼包/卡券弹窗,点击社群数埋点
 */
class WikiPostBean(
    /**
     * 游戏ID
     */
    var game_ID : Int = 0,
    /**
     * 游戏名
     */
    var game_name : String = "",
    /**
     * 弹窗点击社群属性
     * 社群ID
     */
    var im_ID : String = "",
    /**
     * 社群名
     */
    var im_name : String = "",
    postEvent : Int

) : BaseCollectBean() {

    init {
        module = 1017
        // The event number is supplied by the caller, not fixed.
        event = postEvent
    }
}
