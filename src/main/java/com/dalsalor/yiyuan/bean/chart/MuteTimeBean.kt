/*
 * Mutable entry pairing a labelled mute duration with its selection flag.
 */
package com.dalsalor.yiyuan.bean.chart

data class MuteTimeBean(
    var name: String = "",
    var value: Long = 0,
    var select: Boolean = false
)
