/*
 * Maps integer codes to fixed Chinese display labels, one table per method, and formats an hour
 * count as text; the methods share no state, and any unmatched code comes back as its decimal
 * text.
 */
package com.dalsalor.yiyuan.bean.ggsm

/**
 * The private constructor leaves the lazy companion instance as the only way to get an object.
 */
class TransInformation private constructor(){

    /**
     * 转化目标
     * */
    fun getTransTarget(type: Int): String = when (type) {
        1 -> "激活"
        2 -> "注册"
        3 -> "付费"
        4 -> "购买成功"
        5 -> "表单提交"
        else -> type.toString()
    }

    /**
     * 投放目的
     * */
    fun getSpreadAim(type: Int): String = when (type) {
        1 -> "线索收集"
        2 -> "应用推广"
        3 -> "抖音号推广"
        4 -> "小程序推广"
        else -> type.toString()
    }

    fun getConvertType(type: Int): String = when (type) {
        1 -> "激活"
        2 -> "注册"
        3 -> "付费"
        else -> type.toString()
    }

    /**
     * Nothing is converted: 48 gives "48小时", and a negative count passes through unchanged.
     */
    fun getConsumeReportTimeLimit(time: Long): String = "${time}小时"

    /**
     * Code 0 has its own label here, while getOldReport treats 0 as unmatched and returns "0".
     */
    fun getOnlyReportClickDate(type: Int): String {
        return when (type) {
            0 -> "否"
            1 -> "是"
            2 -> "持续回传"
            3 -> "回传30天转化"
            4 -> "回传7日转化"
            else -> type.toString()
        }
    }

    fun getOldReport(type: Int): String = when (type) {
        1 -> "是"
        2 -> "否"
        else -> type.toString()
    }

    fun getConsumerReportType(type: Int): String = when (type) {
        0 -> "按消费回传"
        1 -> "按实付回传"
        2 -> "按实收回传"
        3 -> "按利润回传"
        4 -> "不回传"
        5 -> "按消费回传（卡实付金额）"
        else -> type.toString()
    }

    fun getConsumerReportCurrency(type: Int): String = when (type) {
        0 -> "不回传"
        1 -> "回传"
        2 -> "按档位回传"
        3 -> "回传整数（≥1）"
        else -> type.toString()
    }

    companion object {
        val instance: TransInformation by lazy {
            TransInformation()
        }
    }
}
