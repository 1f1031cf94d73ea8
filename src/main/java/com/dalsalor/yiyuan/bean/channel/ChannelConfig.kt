package com.dalsalor.yiyuan.bean.channel

/**
 * @method :channel配置信息
 */
data class ChannelConfig(val replaceTime: Long = 0L, val nowTime: Long = 0L, val cacheTime: Long = 0L)
