/*
 * Describes one toolbox entry with text, cover, video and jump target, plus a position that can be
 * reassigned after creation.
 */
package com.dalsalor.yiyuan.bean.details

/**
 * The numeric codes are read through flags: only canJump equal to 1 allows a jump, and only type 4
 * is a cloud game.
 */
data class GameToolBoxData(
    val title: String = "", //标题
    val text: String = "", //正文
    val coverImg: String = "", //缩略图
    val video: String = "", //视频地址
    val jumpUrl: String = "", //跳转地址
    val moreDescList: List<MoreDescData> = emptyList(),
    val canJump: Int = 0, // 1跳转
    val type: Int = 0,
    var xPoint: Float = 0F,//x点
    var yPoint: Float = 0F,//y点
    val videoType: Int = 0, //视频类型
) {
    /**
     * 确定是否跳转
     */
    val isCanJump: Boolean
        get() = canJump == 1

    /**
     * 是否云游戏
     */
    val isCloudGame: Boolean
        get() = type == 4

}
