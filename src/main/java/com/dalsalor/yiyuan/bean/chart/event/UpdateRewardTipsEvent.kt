package com.dalsalor.yiyuan.bean.chart.event

/** Posted when a red packet was opened, so the screens showing reward tips reload them. */
class UpdateRewardTipsEvent
