/*
 * Builds the title and body text for a rebate application, with inline font-color tags, from how
 * much the user has charged compared with a list of gear thresholds. createMessage uses baseData
 * to choose between the top-gear wording and the normal wording. Both builders get the highest
 * threshold already reached and the lowest one not yet reached from findGearPair, then pick one of
 * three cases. Finally both strings go through PayTypeTextFormatter with the pay type. Nothing is
 * kept between calls.
 */
package com.dalsalor.yiyuan.main.welfare.utils

import com.dalsalor.yiyuan.bean.welfare.ContentDataListBean
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult
import com.dalsalor.yiyuan.bean.welfare.WelfareDataBean
import com.dalsalor.yiyuan.enums.WelfarePayType
import com.dalsalor.yiyuan.utils.extension.PayTypeTextFormatter
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

/**
 * 福利档位消息生成器
 * 负责根据用户充值和档位数据生成展示文案
 */
object WelfareGearMsgCreator {

    /**
     * 生成档位消息
     * @param result 福利申请结果数据
     * @return Pair<String, String> 第一个值为标题，第二个值为内容文本
     */
    @JvmStatic
    fun createMessage(result: JoinRebateInfoResult): Pair<String, String> {
        // The mode only changes the wording; the case logic in the two builders is the same.
        return if (result.baseData.isTopGearMode()) {
            buildTopGearMessage(result)
        } else {
            buildNormalMessage(result)
        }
    }

    /**
     * 获取警告色
     */
    private fun getWarningColor(): Int = ResExpFun.getColor(R.color.color_ff6d6d)

    /**
     * 查找当前档位和下一档位的配置数据
     * @param chargeMoney 总充值金额
     * @param gearData 档位配置列表
     * @return Pair<ContentDataListBean, ContentDataListBean> 当前档位和下一档位
     */
    private fun findGearPair(chargeMoney: Int, gearData: List<ContentDataListBean>): Pair<ContentDataListBean?, ContentDataListBean?> {
        // 找到当前档位（充值金额 >= 当前档位限制的最高档位）
        val currentGear = gearData.filter { chargeMoney >= it.chargeLimit }
            .maxByOrNull { it.chargeLimit }

        // 找到下一个档位（充值金额 < 下一档位限制的最低档位）
        val nextGear = gearData.filter { chargeMoney < it.chargeLimit }
            .minByOrNull { it.chargeLimit }

        // Every threshold passes exactly one of the two filters. With limits 100, 500 and 1000: a
        // charge of 600 gives (500, 1000), 50 gives (null, 100), and 1000 gives (1000, null). An
        // empty list gives (null, null).
        return Pair(currentGear, nextGear)
    }

    /**
     * 构建普通档位模式的消息文本
     */
    private fun buildNormalMessage(data: JoinRebateInfoResult): Pair<String, String> {
        val chargeMoney = data.baseData.chargeMoney
        val welfareData = data.welfareData
        val welfarePayType = data.baseData.welfarePayType
        val gearData = data.contentDataListV2

        // 默认文案
        var title = ""
        // The else branch below leaves both strings empty; that happens only when the gear list is
        // empty.
        var content = ""

        // 找到当前和下一个档位
        val (currentGear, nextGear) = findGearPair(chargeMoney, gearData)

        // Cases are tested in order. Because findGearPair never returns two nulls for a non-empty
        // list, exactly one of the first three cases matches whenever there are any gears.
        when {
            // 场景1：没有当前档位，有下一个档位（充值金额太少，还没达到最低档位）
            currentGear == null && nextGear != null -> {
                // 判断是否为特殊活动
                if (isSpecialActivity(welfareData)) {
                    // The amount still needed is the next limit minus the amount charged. For
                    // example, a limit of 100 with 30 charged shows ¥70.
                    content = "活动${welfareData.activityEndTime}结束，此日期前<font color='${getWarningColor()}'>继续充值¥${nextGear.chargeLimit - chargeMoney}</font>将获得更多奖励"
                } else {
                    content = "需<font color='${getWarningColor()}'>继续充值¥${nextGear.chargeLimit - chargeMoney}</font>将获得更多奖励"
                }
                title = "您还没达到最低门槛要求"
            }
            // 场景2：有当前档位，没有下一个档位（已达到最高档位）
            currentGear != null && nextGear == null -> {
                title = "您已达到所有档位"
                content = "活动${welfareData.activityEndTime}结束后将为您发放奖励，请耐心等候"
            }
            // 场景3：有当前档位，也有下一个档位（中间档位）
            currentGear != null && nextGear != null -> {
                // The title shows the reached threshold in the appColor resource from the other
                // package's R, not in the warning color.
                title = "您已达到<font color='${ResExpFun.getColor(com.norteria.webgame.R.color.appColor)}'>¥${currentGear.chargeLimit}</font>档"

                // 判断是否无下一步（空模板）
                val hasNext = !welfareData.isEmptyTemplate()

                // When the template is empty, the wait-for-reward text is shown even though a
                // higher gear exists.
                content = if (!hasNext) {
                    "活动${welfareData.activityEndTime}结束后将为您发放奖励，请耐心等候"
                } else {
                    "活动${welfareData.activityEndTime}结束，此日期前<font color='${getWarningColor()}'>继续充值¥${nextGear.chargeLimit - chargeMoney}</font>将获得更多奖励"
                }
            }
            // 其他情况，显示默认文案
            else -> {
                title = ""
                content = ""
            }
        }

        // 根据支付方式转换标题和内容
        title = PayTypeTextFormatter.replacePayTypeText(title, welfarePayType)
        // Formatting runs on the finished strings, including the empty ones from the else branch.
        content = PayTypeTextFormatter.replacePayTypeText(content, welfarePayType)

        return Pair(title, content)
    }

    /**
     * 构建满档模式的消息文本
     * 根据当前进度生成相应的文案
     */
    private fun buildTopGearMessage(data: JoinRebateInfoResult): Pair<String, String> {
        val chargeMoney = data.baseData.chargeMoney
        val welfareData = data.welfareData
        val welfarePayType = data.baseData.welfarePayType
        val gearData = data.contentDataListV2

        // 默认文案
        var title = ""
        var content = ""

        // 找到当前和下一个档位
        val (currentGear, nextGear) = findGearPair(chargeMoney, gearData)

        // The structure matches buildNormalMessage case for case; only the title and body wording
        // differ.
        when {
            // 场景1：没有当前档位，有下一个档位（充值金额太少，还没达到最低档位）
            currentGear == null && nextGear != null -> {
                // 判断是否为特殊活动
                if (isSpecialActivity(welfareData)) {
                    content = "活动${welfareData.activityEndTime}结束，此日期前<font color='${getWarningColor()}'>继续充值¥${nextGear.chargeLimit - chargeMoney}</font>可获奖励"
                } else {
                    content = "需<font color='${getWarningColor()}'>继续充值¥${nextGear.chargeLimit - chargeMoney}</font>可获奖励"
                }
                title = "您暂未达到充值档位"
            }
            // 场景2：有当前档位，没有下一个档位（已达到最高档位）
            currentGear != null && nextGear == null -> {
                title = "您已达到最高档位"
                content = "活动${welfareData.activityEndTime}结束后为您发放奖励，请耐心等候"
            }
            // 场景3：有当前档位，也有下一个档位（中间档位）
            currentGear != null && nextGear != null -> {
                title = "您已达到<font color='${ResExpFun.getColor(com.norteria.webgame.R.color.appColor)}'>¥${currentGear.chargeLimit}</font>档"

                // 判断是否无下一步（空模板）
                val hasNext = !welfareData.isEmptyTemplate()

                // Same rule as in the normal builder: an empty template suppresses the charge-more
                // hint.
                content = if (!hasNext) {
                    "活动${welfareData.activityEndTime}结束后为您发放奖励，请耐心等候"
                } else {
                    "活动${welfareData.activityEndTime}结束，此日期前<font color='${getWarningColor()}'>继续充值¥${nextGear.chargeLimit - chargeMoney}</font>可获更大奖励"
                }
            }
            // 其他情况，显示默认文案
            else -> {
                title = ""
                content = ""
            }
        }

        // 根据支付方式转换标题和内容
        title = PayTypeTextFormatter.replacePayTypeText(title, welfarePayType)
        content = PayTypeTextFormatter.replacePayTypeText(content, welfarePayType)

        return Pair(title, content)
    }

    /**
     * 判断是否为特殊活动（需要显示活动结束时间的活动）
     */
    private fun isSpecialActivity(welfareData: WelfareDataBean): Boolean {
        // Type 2 always shows the end date. Type 4 shows it only with a standard template. Any
        // other type gets the shorter text that starts with the amount.
        return welfareData.activityType == 2 ||
               (welfareData.activityType == 4 && welfareData.isStandardTemplate())
    }
}
