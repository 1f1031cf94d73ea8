package com.dalsalor.yiyuan.bean.chart

/** One notice of a chat group (its roomNoticeVo); createTime in milliseconds. */
class NimNoticeBean {
    var id: String = ""
    var roomId: String = ""
    var title: String = ""
    var content: String = ""
    var createTime: Long = 0
}
