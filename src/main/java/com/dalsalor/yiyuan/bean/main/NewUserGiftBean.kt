/*
 * Holds new-user gift data whose end times are second offsets until initData turns them into
 * epoch-millisecond deadlines.
 */
package com.dalsalor.yiyuan.bean.main

/**
 * @Description  新人领取礼包
 */
data class NewUserGiftBean(
    val awardIcon: String = "",
    var bigEndTime: Long = 0,
    val bigGiftTotal: Long = 0,
    var downStatus: Int = 0,
    var endTime: Long = 0,
    val normalGiftTotal: Long = 0,
    val startTime: Long = 0,
    val taskDesc: String = "",
    val isBig: Int = 0,
    var isGet: Boolean = false,
    val notJoinGameList: ArrayList<NewUserGiftGameBean> = arrayListOf()
) {
    /**
     * Call only once, because each call adds the current time again.
     */
    fun initData() {
        // Only a positive bigEndTime is converted: 30 becomes now plus 30000 ms, and 0 stays 0.
        if (bigEndTime > 0) bigEndTime = System.currentTimeMillis() + bigEndTime * 1000
        endTime = System.currentTimeMillis() + endTime * 1000
    }
}
