/*
 * Holds one previously played game, where only gameOs may be null, and hides the play time when
 * AppUtils2.isBlank reports gameTime as blank.
 */
package com.dalsalor.yiyuan.bean.personal

import com.dalsalor.yiyuan.utils.AppUtils2

/**
 * @function 历史玩过的游戏数据obj
 */
data class PlayGamesObj (var gameId: Int=0,
                         var gameName: String="",
                         var gameOs: String?="",
                         var gameIcon:String="",
                         var gameTime:String=""){

    //时间是否隐藏
    fun gamePlayTimeHidden() : Boolean {
        return AppUtils2.isBlank(gameTime)
    }
}
