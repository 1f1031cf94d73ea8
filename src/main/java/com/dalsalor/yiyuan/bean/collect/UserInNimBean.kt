/*
 * NIM login report with group chat, game and mic state; module 1010 and event 27.
 */
package com.dalsalor.yiyuan.bean.collect

/**
 * 用户登录NIM事件上报
 */
data class UserInNimBean (
    var GroupchatID: String = "",
    var game_ID: Int = 0,   //游戏ID
    var game_name: String = "",
    var speakStatus: Int = 0    //0开完麦之后 、 1再关闭麦克风
): BaseCollectBean(){
    init {
        this.module = 1010
        this.event = 27
    }
}
