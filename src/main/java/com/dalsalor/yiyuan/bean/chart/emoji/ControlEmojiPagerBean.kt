/*
 * Two flags, both defaulting to true, for showing network and collected emoji.
 */
package com.dalsalor.yiyuan.bean.chart.emoji

data class ControlEmojiPagerBean(
    var showNetworkEmoji: Boolean = true, // 是否显示网络表情
    var showCollectEmoji: Boolean = true, // 是否显示收藏表情
)
