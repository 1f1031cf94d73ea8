package com.dalsalor.yiyuan.bean.chart

/**
 * @description :通知回答了问题
 */
data class AnswerQuestionBean(
    val type: Int,//1回首句 2首句已更新
    val answerNum: Int,
    val answerMessageId:String? = ""
)
