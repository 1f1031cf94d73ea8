/*
 * Holds the flags that decide which actions a message's operation menu offers; every flag starts
 * false except showKitIcon.
 */
package com.dalsalor.yiyuan.bean.chart

data class MoreOperationBean (
    //是否是管理员
    var isManager:Boolean = false,
    //是否显示复制按钮
    var showCopy :Boolean = false,
    //是否显示撤回按钮
    var showRevoke :Boolean = false,
    //自己的消息
    var isMyMessage:Boolean = false,
    //是否显示引用按钮
    var showReplay :Boolean = false,
    //是否显示添加到表情包库按钮
    var addImgLib :Boolean = false,
    //是否普通圈子
    var isNormalGroup:Boolean = false,
    //是否已禁言
    var isMuted:Boolean = false,
    //是否显示禁言按钮
    var showShutUp :Boolean = false,
    //是否显示举报按钮
    var showReport :Boolean = false,
    var showKitIcon :Boolean = true
){
    /**
     * When isMuted is true the button offers to lift the mute, otherwise to impose it.
     */
    fun showUtAction():String{
        return if (isMuted) "解除禁言" else "禁言"
    }
}
