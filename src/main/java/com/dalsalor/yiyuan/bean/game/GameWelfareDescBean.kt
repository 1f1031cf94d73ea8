package com.dalsalor.yiyuan.bean.game

/**
 * 游戏福利描述
 */
data class GameWelfareDescBean(
        /**
         * 福利描述标题
         */
        var title: String = "",
        /**
         * 福利描述内容
         */
        var content: String = ""
)
