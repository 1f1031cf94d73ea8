package com.dalsalor.yiyuan.bean.other

/**
 * 游戏详情下载后，引流
 */
data class GameDrainageBean(
    /**
     * 弹窗内容
     */
    var popupUrl: String = "",

    /**
     * 图标
     */
    var iconUrl: String = "",
)
