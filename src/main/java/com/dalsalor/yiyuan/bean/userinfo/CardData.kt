package com.dalsalor.yiyuan.bean.userinfo

/**
 * 卡片数据
 */
class CardData {
    /**
     * Status codes are plain ints; values outside those listed in the comments fall through any
     * checks unmatched.
     */
    var status: Int = 0 // 今日任务/领取信息 0:初始化任务状态 1:完成任务未领取 2:完成任务已领取
    var todayReceiveStatus: Int = 0 // 0:未领取 1:领取首充礼包 2:领取连续充礼包 3:未到达领取条件
    var receivedPtbTips: String = "" // 今日领取提示
    var todayTips: String = "" // 今日任务提示
    var lastCardType: Int = 1 // 1:首充绑卡记录 2:连续充绑卡记录 3:连续充第一天绑卡记录
    var personalTips: String = "" // 个人信息提示
}
