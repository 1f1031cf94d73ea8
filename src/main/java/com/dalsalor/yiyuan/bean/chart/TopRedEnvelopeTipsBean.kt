/*
 * Holds a response code, red envelope list and message, with defaults.
 */
package com.dalsalor.yiyuan.bean.chart

data class TopRedEnvelopeTipsBean(
    var code: Int = 1,
    var dataList: ArrayList<RedEnvelopeBean> = ArrayList(),
    var message: String = ""
)
