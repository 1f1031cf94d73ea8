/*
 * Holds one welfare activity's details with a default for every field, so absent data reads as an
 * empty string, 0, null or an empty list. Helper checks turn the numeric codes for dimension,
 * model, activity type and pay type into flags or an enum.
 */
package com.dalsalor.yiyuan.bean.welfare2

import com.dalsalor.yiyuan.enums.WelfarePayType

/**
 * With every field defaulted, a no-argument constructor exists, and an unset code of 0 makes each
 * boolean check below return false.
 */
data class WelfareDetailBean(
    val activityEndTime: String = "",//活动结束时间
    val activityTime: String = "",
    val activityBeginTime: String = "",//活动开始时间
    val activityType: Int = 0,//活动类型 1单笔充值2累计充值5单笔充值消费额
    val applayList: ApplyListBean? = null,
    val gameIcon: String = "",//游戏图标
    val ortherSendType: String = "",
    val sendTime: String = "",//领取时间
    val sendType: Int = 0,//领取方式
    val specialRemark: String = "",//头部展示的文案
    val title: String = "",//游戏名
    val canJoin: Int = 0,//参与入口
    val playerRemark: Int = 0,
    val welfareContentList: List<WelfareAwardBean> = emptyList(),//福利梯度
    val gameName: String = "",//游戏名
    val overDate: Int = 0,
    val activityTimeType: Int = 0,
    val activityTemplate: Int = 0,
    val autoSend: Int = 0,
    val emptyActivityContent: EmptyActivityContentBean?= null,
    val platformid: Int = 0,
    val pfgameId: Int = 0,
    val screenshot: Int = 0,
    val openserverType: Int = 0,//开服类型
    val rebateType: Int = 0,//返利类型（0循环 1终身）
    val openserverMsg: String = "",
    val gameNamePrefix: String = "",
    val gameNameSuffix: String = "",
    val applyDimension: Int = 0,//申请维度：0账号维度、1角色维度
    val openserverEndDay: String = "",
    val openserverStartDay: String = "",
    val activityStopTime: Int = 0,//活动中止时间，
    val activityModel: Int = 0,
    val activityModelName: String = "",
    val activityModelTips: String = "",
    val activityModelTitleLimit: Int = 0,
    val activityPic: String = "",//活动本地图片地址
    val activityPicDes: String = "",//活动本地图片描述
    val activityPicList: List<String> = emptyList(),//活动图片链接
    val payType: Int = 0,//充值方式 0 平台 1 交易平台(50%福利)
    val dynamicInfos: List<DynamicInfoBean> = emptyList(),
) {

    // Only 1 means role dimension; 0 (account) or any other value returns false.
    fun isRoleDimension(): Boolean {
        return applyDimension == 1
    }

    fun isServerNamingActivity(): Boolean {
        return activityModel == 2
    }

    // 单笔充值类活动（类型 1 或 5）
    fun isSingleDayType(): Boolean {
        return activityType == 1 || activityType == 5
    }

    // This is worked out again on each read from activityType, so only types 1 and 5 allow
    // editing; type 2 (cumulative) does not.
    val canEditRechargeTime: Boolean
        get() = isSingleDayType()

    // The lookup runs on every call.
    fun getWelfarePayType(): WelfarePayType = WelfarePayType.fromValue(payType)
}
