package com.dalsalor.yiyuan.bean.chart.emoji

/**
 * @description：网络表情分类
 */
data class NetworkEmojiTabBean(

    /**
     * 标签Id
     */
    var tabId: Int = 0,

    /**
     * 表情分类名
     */
    var tabName: String = "",
)
