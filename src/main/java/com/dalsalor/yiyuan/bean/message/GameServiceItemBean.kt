package com.dalsalor.yiyuan.bean.message

/**
 * 客户信息的  游戏服务   客户信息列表
 */
data class GameServiceItemBean(
        var readStatus: Int = 0,
        var createTime: String = "",
        var profile: String = "",//订单说明
        var icon: String = "",
        var id: String = "",//订单编号
        var title: String = "",//游戏名
        var type: Int = 0 //订单状态
)
