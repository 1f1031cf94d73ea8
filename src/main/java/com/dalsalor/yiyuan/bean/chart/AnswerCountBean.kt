package com.dalsalor.yiyuan.bean.chart

/**
 * @method :回答问题计数
 */
data class AnswerCountBean(var answerCount: Int = 0, var messageId: String = "")
