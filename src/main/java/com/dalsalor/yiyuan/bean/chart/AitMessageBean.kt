package com.dalsalor.yiyuan.bean.chart

/**
 * @method :@人对象实体
 */
data class AitMessageBean(
    var account: String,
    var nickname: String,
    var fromName: String = ""
)
