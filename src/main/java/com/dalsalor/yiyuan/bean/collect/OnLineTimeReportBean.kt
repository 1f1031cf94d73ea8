/*
 * Online duration report; module 1010 and event 26 are set after the base init.
 */
package com.dalsalor.yiyuan.bean.collect

/**
 * 在线时长上报
 */
data class OnLineTimeReportBean (
    var GroupchatID: String = "",
    var time: Long = 0,
): BaseCollectBean(){
    init {
        this.module = 1010
        this.event = 26
    }
}
