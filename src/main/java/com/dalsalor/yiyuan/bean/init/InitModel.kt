/*
 * Carries startup configuration as a mutable ApiResponse2 subclass in which every field has a
 * default, so absent values fall back to an empty string, zero, -1 or false. The predicate methods
 * and postSubType read only jumpType. The predicates sort it into launch kinds, and postSubType
 * turns it into a numeric subtype. None of them change state, so they can be called in any order.
 */
package com.dalsalor.yiyuan.bean.init

import com.dalsalor.yiyuan.base.ApiResponse2

class InitModel(
    var wxAppId: String = "",

    var qqAppId: String = "",

    //是否展示入驻合约（0不展示，1展示）
    var lawSelected: Int = 0,

    var spreadType: String = "",

    var adPlatform: Int = 0,

    var deleveryMethod: Int = 0,

    //默认-1
    //2-app内唤起h5游戏独代；
    //3-app内独代唯一符合型；
    //4-app内h5游戏(上下架)
    //5-跳转app内活动
    //6-打开游戏中心指定小游戏
    //7-打开游戏私有折扣游戏
    var jumpType: Int = -1,

    //跳转地址
    var spreadJumpH5Url: String = "",

    //网游板块：游戏名称（激活短信文案）
    var spreadJumpH5Name: String = "",

    //网游板块：游戏id
    var gameId: Int = 0,

    //1-不发送 caid、imei 至服务端（默认误删）
    //2-发送  caid、imei 至服务端（白名单误删）
    var guestidType: Int = -1,

    //定制（固定值0）
    var spreadAim: Int = 0, //0-cpc

    //（0-新版中心上报 1-老版中心上报（几个问题 imei是小写， caid是个异形））
    var oldReport: Int = 0,

    //0-下载转化  cpc 1-激活转化  cpc/cpa/cpt 2-注册转化  cpa 3-消耗转化 cpc/cpa
    var convertType: Int = 0,

    //开启消耗上（0关闭 1开启）
    var consumerReportType: Int = 0,

    //是否切换Currency创建时间秒级
    var consumerReportCurrency: Int = 0,

    //消耗上报限制时间的毫秒值
    var consumeReportTimeLimit: Long = 0,

    // 0 激活日志绕过限制  1 仅上报点击日期在当天的激活 （默认为0）
    var onlyReportClickDate: Int = 0,


    //1 vivo 转化目标
    var transTarget: Int = 0,


    var inventorys: ArrayList<String> = ArrayList(),


    var adv_proPurpose: String = "",

    var adv_return_oldDevice: String = "",

    var adv_form_type: String = "",

    var adv_payment_type: String = "",

    var adv_return_amount: String = "",

    var adv_return_payDdl: String = "",

    var adv_return_dailyConversion: String = "",

    var adv_conversion_target: String = "",

    //用户标签
    val packageType: Int = 0,

    //是否自动登录，0：自动登录，其它不自动
    val autoLogin: Int = 0,

    //app当前游戏中心id
    val spreadGameId: String = "",

    //是否展示剪切板提示的状态
    val clipboardStatus: Boolean = false
) : ApiResponse2() {

    /**
     * True only when jumpType is 7, the discount game case.
     */
    fun hasDisCountGameType(): Boolean {
        return jumpType == 7
    }

    /**
     * 是否打开游戏中心指定小游戏-指定小游戏无法跟指定h5同存
     */
    fun hasSmallGameType(): Boolean {
        return jumpType == 6
    }

    /**
     * 是否是应用内跳转方式
     */
    fun hasLaunchDialogType(): Boolean {
        // True for jumpType 2, 4, 5, 6 or 7. It is false for the default -1 and for 3, so value 3
        // is not counted as an in-app launch here.
        return jumpType == 2 || hasLaunchH5GameDialogType() || hasLaunchActDialogType() || hasSmallGameType() || hasDisCountGameType()
    }

    /**
     * 是否是以下载方式跳转
     */
    fun hasLaunchH5GameDialogType(): Boolean {
        return jumpType == 4
    }

    /**
     * 是否跳转到新版活动
     */
    fun hasLaunchActDialogType(): Boolean {
        return jumpType == 5
    }

    /**
     * Maps jumpType 2, 4, 5, 6 and 7 to 20, 21, 22, 23 and 24 in that order. For example, jumpType
     * 6 gives 23. Any other value, such as -1 or 3, is returned unchanged, so callers can get an
     * unmapped small number back.
     */
    val postSubType: Int
        get() {
            var postSubType = jumpType
            postSubType = if (postSubType == 2) {
                20
            } else if (postSubType == 4) {
                21
            } else if (postSubType == 5) {
                22
            } else if (postSubType == 6) {
                23
            } else if (postSubType == 7) {
                24
            } else {
                jumpType
            }
            return postSubType
        }
}
