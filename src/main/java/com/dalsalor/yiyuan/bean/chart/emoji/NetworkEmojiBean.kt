package com.dalsalor.yiyuan.bean.chart.emoji

/**
 * @description：网络表情
 */
data class NetworkEmojiBean(

    /**
     * 表情ID
     */
    var id: Int = 0,

    /**
     * 表情名
     */
    var name: String = "",

    /**
     * 标签Id
     */
    var tabId: Int = 0,

    /**
     * 表情图片地址
     */
    var url: String = "",

    /**
     * 是否已收藏
     */
    var isAdded: Int = 0,
)
