/*
 * Holds one welfare application record: game, role, server, order, charge, screenshot, status,
 * activity-mode and payout fields. Every field has a default, so a record with missing fields
 * still builds. The two body members only derive values from payType and receiveType.
 */
package com.dalsalor.yiyuan.bean.welfare

import com.dalsalor.yiyuan.bean.welfare2.apply_record_detail.WelfareTitleRectifyBean
import com.dalsalor.yiyuan.enums.WelfarePayType

/**
 * 福利基础 bean
 */
data class BaseDataBean(
    var applyResultId: Int = 0,
    var chargeMoney: Int = 0,
    var chargeTime: String = "",
    var commitTime: String = "",
    var fanAccount: String = "",
    var gameIcon: String = "",
    var gameName: String = "",
    var handleStatus: Int = 0,
    var joinActivityTime: String = "",
    var orderId: String = "",
    var orderStatusMsg: String = "",
    var playerMsg: String = "",
    var playerRemark : Int = 0,
    var resultStatus: Int = 0,
    var pfgameId: Int = 0,
    var platformId: Int = 0,
    var role: String = "",
    var server: String = "",
    var screenshotUrl: String = "",
    var screenshotUrls: ArrayList<String> = arrayListOf(),
    var openserverTime: String = "",
    var showApplyAgain: Boolean = false,
    var nickName: String = "",
    var receiveType: Int = 0,
    var gameNamePrefix: String? = null,
    var gameNameSuffix: String? = null,

    /**
     * 活动模式
     */
    val activityModel: Int = 0,
    val activityModelStatus: Int = 0,
    val activityModelName: String = "",
    val activityModelTitle: String = "",
    val activityModelStatusNew: Int = 0,
    val activityModelRemark: String = "",
    val activityModelList: List<WelfareTitleRectifyBean> = listOf(),

    /**
     * 奖励派发方式
     */
    val payType: Int = 0,
    val namingRemark: String = ""

) {
    /**
     * Recomputed on each read by passing payType to WelfarePayType.fromPayType. Since payType is a
     * val, the result stays the same for a given record.
     */
    val welfarePayType : WelfarePayType
        get() = WelfarePayType.fromPayType(payType)

    /**
     * True for every receiveType except 1, including the default 0. So a record built without
     * receiveType counts as top-gear mode.
     */
    fun isTopGearMode() : Boolean {
        return receiveType != 1
    }
}
