package com.dalsalor.yiyuan.bean.chart

/**
 * desc   :聊天回复信息
 */

data class MsgReplayBean(
	val businessType: Int = 0,
	val tid: String = "",
	val messageId: String = "",
	val replyTime: Long = 0
)
