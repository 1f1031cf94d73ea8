/*
 * Groups game detail entries under one time label and pin flag.
 */
package com.dalsalor.yiyuan.bean.game

data class NewGameTopicBean(
    var upTimeStr: String = "",
    var isTop: Int = 0,
    var dataList: ArrayList<NewGameDetailBean> = arrayListOf()
)
