package com.dalsalor.yiyuan.bean.chart.emoji

import java.util.ArrayList

/**
 * @description：线上表情包明细
 */
data class OnLineEmojiBean(

    /**
     * 线上表情明细
     */
    var dataList: ArrayList<OnLineEmojiDetailBean> = arrayListOf(),

    /**
     * 表情包地址
     */
    var packUrl: String = "",

    /**
     * 表情包名字
     */
    var packName: String = "",
)
