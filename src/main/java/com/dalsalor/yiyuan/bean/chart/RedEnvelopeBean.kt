/*
 * Holds one red envelope entry's server fields and derives display values from them. It picks
 * which condition layout applies from type, status and counters, gives game texts from the
 * optional bound game, and turns the start time into day, hour and minute labels. Times are epoch
 * seconds, scaled to milliseconds before Calendar or Date reads them in the default time zone.
 * clone returns a data-class copy so the expandable activity base can duplicate entries.
 */
package com.dalsalor.yiyuan.bean.chart

import android.graphics.drawable.Drawable
import com.dalsalor.yiyuan.bean.chart.activity.ExpandableActivityBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * 红包bean
 */
data class RedEnvelopeBean(
    var endTime: Long = 0,
    var guideDesc: String = "",
    var icon: String = "",
    var id: Int = 0,
    var name: String = "",
    var nickName: String = "",
    var nowTime: Long = 0,
    var pollingCondition: Int = 0,
    var pollingId: String = "",
    var receiveStatus: Int = 0,
    var remindStatus: Int = 0,
    var ruleDesc: String = "",
    var startTime: Long = 0,
    var status: Int = 1,
    var type: Int = 0,
    var nowNum: Int = 0,
    var imGoodGameVo: GameInfoResult.DataBean? = null,
    var thresholdStr: String = "",
    var awardType: Int = 0,
    var awardData: RecEnvelopeResultBean? = null,
    var openFormSource: Int = 1, //打开红包领取的窗口\来源
): ExpandableActivityBean() {

    /**
     * copy() duplicates every constructor field but shares the same imGoodGameVo and awardData
     * objects instead of copying them.
     */
    override fun clone(): ExpandableActivityBean {
        return copy()
    }

    /**
     * 是否显示未到达条件的布局
     */
    fun showArriveCondition(): Boolean {
        // Envelopes whose type is not 0 show the unmet-condition layout while status is 1 and
        // nowNum is below pollingCondition, e.g. 3 of 5.
        return type != 0 && nowNum < pollingCondition && status == 1
    }

    /**
     * 是否显示未到达条件的布局
     */
    fun showNormalCondition(): Boolean {
        // Type 0 waits on time instead: status must be 1 and nowTime still before startTime.
        return type == 0 && nowTime < startTime && status == 1
    }

    /**
     * 是否绑定游戏
     */
    fun hasGameInfo() = imGoodGameVo != null

    /**
     * Each game getter falls back to an empty string when no game is bound, so callers never
     * receive null.
     */
    fun getGameIcon() = imGoodGameVo?.gameIcon ?: ""

    fun getGameName() = imGoodGameVo?.gameName ?: ""

    fun getGameNamePrefix() = imGoodGameVo?.gameNamePrefix ?: ""

    fun getGameNameSuffix() = imGoodGameVo?.gameNameSuffix ?: ""

    /**
     * 是否显示开红包窗口的按钮
     */
    fun showOpenRedPacketDialog() = (status == 1 || (status == 2 && receiveStatus == 0))

    /**
     * Renders progress as count over threshold, e.g. nowNum 3 and pollingCondition 5 give "3/5".
     */
    fun getPollingConditionStr() = "$nowNum/$pollingCondition"

    fun getSendDec() = "来自" + nickName + "的红包"

    fun getRecConditionDec() = thresholdStr

    /**
     * 根据预约时间获取是明天还是后天红包
     */
    fun setOrderRedEnvelopeDay(): String {
        // nowTime and startTime are epoch seconds; multiplying by 1000 gives the milliseconds Date
        // expects.
        val day = Date(nowTime * 1000)
        val afterDay = Date(startTime * 1000)
        val mCalendar = Calendar.getInstance()
        mCalendar.time = day
        val mCalendar2 = Calendar.getInstance()
        mCalendar2.time = afterDay
        val nowDay = mCalendar.get(Calendar.DAY_OF_YEAR)
        val afterDay1 = mCalendar2.get(Calendar.DAY_OF_YEAR)
        val nowDay1 = mCalendar.get(Calendar.YEAR)
        val afterDay2 = mCalendar2.get(Calendar.YEAR)
        var offset: Int
        if (nowDay1 != afterDay2) {
            //判断年份是否是闰年
            var i = nowDay1
            offset = 0
            // Across years, sums the days of each year from the current year up to but excluding
            // the start year, using Gregorian leap rules, then adds the day-of-year difference.
            // Example: now on day 365 of 2023, start on day 2 of 2024 gives 365 + (2 − 365) = 2.
            while (i < afterDay2) {
                val isLeap = i % 4 == 0 && i % 100 != 0 || i % 400 == 0
                offset += if (isLeap) 366 else 365
                i++
            }
            offset += afterDay1 - nowDay
        } else {
            //两个时间是相同年份
            // 直接输出两个时间差
            offset = abs(afterDay1 - nowDay)
        }
        // Offset 0 or less reads today and 1 reads tomorrow; larger offsets show offset minus one,
        // so the offset 2 above yields "1日".
        return if (offset <= 0) "今日" else if (offset == 1) "明日" else "${offset - 1}日"
    }

    /**
     * 根据预约时间获取是几点
     */
    fun setOrderRedEnvelopeHour(): String {
        val afterDay = Date(startTime * 1000)
        // Pads single-digit hours with a leading zero, e.g. 9 becomes "09"; Date.hours reads the
        // default time zone.
        return if (afterDay.hours < 10) {
            "0" + afterDay.hours
        } else {
            afterDay.hours.toString()
        }
    }

    /**
     * 根据预约时间获取是几分
     */
    fun setOrderRedEnvelopeMin(): String {
        val afterDay = Date(startTime * 1000)
        // Same zero padding for minutes, so 5 becomes "05".
        return if (afterDay.minutes < 10) {
            "0" + afterDay.minutes
        } else {
            afterDay.minutes.toString()
        }
    }

    /**
     * True only when a game is bound and its suffix is non-empty.
     */
    fun showGameNameSuffix() = imGoodGameVo?.gameNameSuffix.isNullOrEmpty().not()

    fun getOpenRedPacketDec(): String {
        // Only types 1 and 2 get a prefix text; every other type yields an empty string.
        return when(type) {
            1 -> "预约每满"
            2 -> "下载每满"
            else -> ""
        }
    }

    /**
     * 获取红包背景
     */
    fun getRedPackBg(): Drawable? {
        // Values outside 0 to 2 return null, so callers must handle a missing background.
        return when (awardType) {
            0 -> ResExpFun.res.getDrawable(R.drawable.icon_bg_red_packet_integral)
            1 -> ResExpFun.res.getDrawable(R.drawable.icon_bg_red_packet)
            2 -> ResExpFun.res.getDrawable(R.drawable.icon_bg_red_packet_coin)
            else -> null
        }
    }
}
