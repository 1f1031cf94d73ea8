/*
 * Holds draw status, game list, auth flag and icon, each with a default.
 */
package com.dalsalor.yiyuan.bean.classifyGame

data class Gift648GameBean(
    //抽奖状态
    var drawStatus: Int = 0,
    //活动游戏的数据
    var gameList: ArrayList<SubGift648GameBean> = arrayListOf(),
    //是否开启认证
    var isAuth: Int = 0,
    //活动图标
    var welfareIcon: String = ""
)
