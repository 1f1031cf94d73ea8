package com.dalsalor.yiyuan.bean.game

/**
 * 游戏福利tag
 */
data class GameWelfareTagBean(
        /**
         * 福利tag字体颜色
         */
        var wordColor: String = "",
        /**
         *  福利tag icon
         */
        var icon: String = "",
        /**
         * 福利tag icon背景图标
         */
        var backgroundicon: String = "",
        /**
         * 福利tag名称
         */
        var name: String = ""
)
