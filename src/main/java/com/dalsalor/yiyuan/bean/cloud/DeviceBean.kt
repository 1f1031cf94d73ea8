/*
 * Describes one cloud device and derives its display text, colour and state checks from
 * deviceStatus and deviceId. Status 1 counts as hooking, 2 or 3 as expired, and any other value as
 * idle, the same way in the colour, label and boolean helpers. A label set through
 * setDefaultStatusString takes priority over every other case in getReportStatusStr.
 */
package com.dalsalor.yiyuan.bean.cloud

import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TimeUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.norteria.webgame.R

data class DeviceBean(
    var deviceId: Int = 0
    , var deviceName: String = ""
    , var deviceStatus: Int = 0
    , var endTime: Long = 0L
    , var gameId: Int = 0
    , var gameName: String = ""
    , var gameScreen: Int = 0
    , var cloudScreenPic: String = ""
) {
    private var defaultStatusString: String = ""

    fun setDefaultStatusString(statusString: String) {
        defaultStatusString = statusString
    }

    fun getStatusColor(): Int = when (deviceStatus) {
        1 -> {
            ResExpFun.getColor(com.mixiyou.xunwang7.R.color.color_20EA4F)
        }
        2, 3 -> {
            ResExpFun.getColor(com.mixiyou.xunwang7.R.color.color_E7614F)
        }
        else -> {
            ResExpFun.getColor(R.color.appColor)
        }
    }

    fun getStatusStr(): String {
        return when (deviceStatus) {
            1 -> {
                "挂机中"
            }
            2, 3 -> {
                "已过期"
            }
            else -> {
                "闲置中"
            }
        }
    }


    //获取设备到期时间
    fun getEndTimeStr(): String {
        // endTime is multiplied by 1000 here, so it is read as seconds and passed to formatTime as
        // milliseconds; for example, 1700000000 becomes 1700000000000.
        return "到期时间：${TimeUtils.formatTime(endTime * 1000, TimeUtils.DATE_PATTERN)}"
    }
    //获取云游戏名称
    fun getShowGameName(): String {
        return "游戏名称：$gameName"
    }
    //获取设备状态文字
    fun getReportStatusStr(): String {
        return when {
            StringUtils2.isNotEmpty(defaultStatusString) -> {
                defaultStatusString
            }
            // A zero deviceId means no device has been bought, so the label offers a purchase
            // instead of a status. An override label set earlier still wins.
            deviceId == 0 -> {
                "购买设备"
            }
            else -> {
                when (deviceStatus) {
                    1 -> "挂机中"
                    // Statuses 2 and 3 read as expired, matching getStatusStr and getStatusColor.
                    2, 3 -> "已过期"
                    else -> "闲置中"
                }
            }
        }
    }

    fun hasRealBuyDevice(): Boolean {
        return deviceId != 0
    }
    fun hasFreeDevice(): Boolean {
        return deviceStatus != 1
    }
    fun hasHooking(): Boolean {
        return deviceStatus == 1
    }
    /**
     * True only for a bought device whose status is not 2 or 3, that is, one that has not expired.
     */
    fun deviceStaleDatedShow(): Boolean {
        return deviceStatus != 2 && deviceStatus != 3 && deviceId != 0
    }
}
