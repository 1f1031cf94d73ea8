package com.dalsalor.yiyuan.bean.chart

import com.dalsalor.yiyuan.bean.base.PageData

/**
 * 红包(抽奖)消息
 */
data class RedEnvelopeDetailsBean(
    //领取抽奖状态,0.无法领取 1.可领取 2.已领取
    val awardType:Int = 0,
    val dataPage: PageData<RedEnvelopeResultInfo>? = null,
    val hbName:String = "",
    //红包个数
    val hbNumber:Int = 0,
    //领取红包个数
    val hbReceiveNumber:Int = 0,
    val headImg:String = "",
    //积分
    val integral:Int = 0,
    val nickname:String = "",
    //预告名
    val roomName:String = "",
    //抽奖码
    val num:String = "",
    //领取红包状态 0.未领取 1.已领取
    val receiveStatus:Int = 0,
    //当前总积分余额
    val surplusIntegral:Int = 0,
    val type:Int = 0,
    //积分兑换现金后的实际到账
    val arriveMoney:String = "",
    //获得积分对应的减免现金
    val minusMoney:String = ""
)
