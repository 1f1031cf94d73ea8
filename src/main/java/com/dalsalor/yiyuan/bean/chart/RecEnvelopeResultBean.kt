/*
 * Holds one reward result and turns its numeric codes into display values: icon, title, amount
 * label, validity text and voucher scope name.
 */
package com.dalsalor.yiyuan.bean.chart

import android.graphics.drawable.Drawable
import com.dalsalor.yiyuan.utils.TimeUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

data class RecEnvelopeResultBean(
    val awardType : Int = 0,
    val num:Int = 0,
    val type: Int = 0,
    val arriveMoney:String = "",
    val minusMoney:Int = 0,
    val voucherName : String = "",//代金券名字
    val gameid : Int = 0,
    val timeType: Int = 0,//代金券使用规则， 0 * 为固定时间段 1 * 为领取后过多久到期
    val relativeTime: String = "",
    val startTime:Long = 0,
    val endTime:Long = 0
){

    /**
     * awardType 0 picks the integral icon; every other value, including 2, picks the coin icon.
     */
    val awardIcon : Drawable? get() = if (awardType == 0) ResExpFun.getDrawable(R.drawable.icon_integral) else ResExpFun.getDrawable(R.drawable.icon_score_red_envelope_coin)

    val desTitle get() = if (awardType == 0) "积分实时到账" else "代金券实时到账"

    fun showScoreOrCoin(): Boolean{
        return awardType == 0 || awardType == 2
    }

    val arriveMoneyStr get() = if (type ==2) "无门槛券" else arriveMoney

    /**
     * awardType 0 yields an empty string; otherwise timeType 1 gives a day count after claiming,
     * and any other value formats startTime and endTime as a range.
     */
    fun endTime(): String{
        return if (awardType==0 ){
            ""
        } else {
            if (timeType == 1){
                "领取后${relativeTime}天有效"
            }else{
                "${TimeUtils.formatTime(startTime)}-${TimeUtils.formatTime(endTime)}"
            }
        }
    }

    fun showVouchTypeName() : String{
        // Any positive gameid counts as a single-game voucher; zero or negative falls through to
        // the all-games name.
        if (gameid > 0){
            return "单游券"
        }
        return "全场券"
    }
}
