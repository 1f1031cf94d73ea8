/*
 * Builds a tracking record for a game entry click, always under module 1017.
 */
package com.dalsalor.yiyuan.bean.collect.wiki

import com.dalsalor.yiyuan.bean.collect.BaseCollectBean

/**
 * 百科详情页点击行为
 */
class WikiDetailPostBean(
    /**
     * 游戏ID
     */
    var game_ID : Int = 0,
    /**
     * 游戏名
     */
    var game_name : String = "",
    /**
     * 词条Id
     */
    var contentcard_id : String = "",
    /**
     * 词条title
     */
    var contentcard_name : String = "",
    postEvent : Int

) : BaseCollectBean() {

    init {
        module = 1017
        // The event is supplied by the caller, so one class covers several click kinds.
        event = postEvent
    }
}
