/*
 * Describes one game item for exposure reporting, with reporting switched on by default.
 */
package com.dalsalor.yiyuan.bean.assist

class ExposureReportBean(
    //是否需要上报
    var isNeedToReport : Boolean = true,
    var gameId : Int,
    var gameName :String = "",
    var tagId : String = "",
    var tagName : String = ""
) {

}
