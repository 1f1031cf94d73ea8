/*
 * Mutable holder of a game-name list and an int show flag, defaulting to an empty list and 0.
 */
package com.dalsalor.yiyuan.bean.init

import java.util.ArrayList

class BlackDataBean(
    var gameName: List<String> = ArrayList(), // 游戏名称列表
    var showStatus:Int = 0//是否显示推荐游戏黑名单
)
