package com.dalsalor.yiyuan.bean.collect

/**
 * 浏览:
 * 属性：
 * 1、	游戏ID（必选）
 * 2、	游戏名称（必选）
 * 3、	当前用户id (必选)
 * 4、    社群ID (必选)
 * 5、    社群accid (必选)
 */

data class VisitorBrowseBean(
    // 社群ID
    var GroupchatTID :String = "",
    // 当前用户id
    var userid  :String ="",
    // 社群accid
    var Groupchataccid : String="",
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
     * Every instance carries module 1010 and event 28, so a browse record always reports as this
     * fixed module and event pair.
     */
    init {
        module = 1010
        event =  28
    }
}
