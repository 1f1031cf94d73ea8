package com.dalsalor.yiyuan.bean.details

/** One server opening of a game; isFist 1 marks the first server, reserveStatus 1 a reminder set. */
class OpenData {
    var id: Int = 0
    var day: String = ""
    var time: String = ""
    var server: String = ""
    var timeType: Int = 0
    var isFist: Int = 0
    var reserveStatus: Int = 0
}
