/*
 * Pairs a string tid with an integer type, which default to empty and zero.
 */
package com.dalsalor.yiyuan.bean.synthesize

data class ChartRoomTypeBean(
    var tid: String = "",
    var type: Int = 0
)
