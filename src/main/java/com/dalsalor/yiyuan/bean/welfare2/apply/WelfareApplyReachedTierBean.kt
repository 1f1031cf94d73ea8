/*
 * An immutable data class for one tier node, with every field defaulted so it can be built without
 * arguments. The @Expose on specialLine turns off both serialization and deserialization for it
 * when Gson is set to honor @Expose.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

import com.google.gson.annotations.Expose

/**
 * 档位节点 UI 对应数据
 */
data class WelfareApplyReachedTierBean(

    val contentId: Int = 0,

    /**
     * 满充金额
     */
    val chargeLimit: String = "",

    /**
     * 福利名
     */
    val extraName: String = "",

    /**
     * 福利内容
     */
    val extraContent: String = "",

    /**
     * 领取奖励
     */
    val award: String = "",

    /**
     * 动态模型名
     */
    val activityModelName: String = "",

    /**
     * 动态模型提示信息
     */
    val activityModelTips: String = "",

    /**
     * 动态模型字数限制
     */
    val activityModelTitleLimit: Int = 0,

    val activityModel: Int = 0,

    /**
     * 特殊线
     */
    @Expose(deserialize = false, serialize = false)
    val specialLine: Boolean = false
) {

    /**
     * Only activityModel 3 returns true; for example, the default 0 returns false.
     */
    fun isCustomTitleActivity(): Boolean {
        // 活动模型 3 为自定义标题
        return activityModel == 3
    }
}
