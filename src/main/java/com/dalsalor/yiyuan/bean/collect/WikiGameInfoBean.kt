package com.dalsalor.yiyuan.bean.collect

/**
 * 百科点击：
 * 属性:
 * 1、	游戏ID(必选)
 * 2、	游戏名称(必选)
 */
open class WikiGameInfoBean(
    /**
     * 游戏ID
     */
    var game_ID : Int = 0,
    /**
     * 游戏名
     */
    var game_name : String = ""
) : BaseCollectBean() {

    /**
     * Only module 1018 is fixed here; event keeps the BaseCollectBean value unless a subclass or
     * caller sets it.
     */
    init {
        module = 1018
    }
}
