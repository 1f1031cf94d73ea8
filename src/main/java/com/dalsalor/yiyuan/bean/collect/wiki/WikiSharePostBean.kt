/*
 * Builds a tracking record for a share popup click, holding game, group and entry fields.
 */
package com.dalsalor.yiyuan.bean.collect.wiki

import com.dalsalor.yiyuan.bean.collect.BaseCollectBean

/**
 * 分享弹窗,分享数和社群绑定数点击行为
 */
open class WikiSharePostBean(
    /**
     * 游戏ID
     */
    var game_ID : Int = 0,
    /**
     * 游戏名
     */
    var game_name : String = "",
    /**
     * 社群ID
     */
    var im_ID : String = "",
    /**
     * 社群名
     */
    var im_name : String = "",
    /**
     * 词条Id
     */
    var contentcard_id : String = "",
    /**
     * 词条title
     */
    var contentcard_name : String = ""

) : BaseCollectBean() {

    init {
        module = 1017
        // The event is fixed at 7, so callers cannot pick another click kind.
        event = 7
    }
}
