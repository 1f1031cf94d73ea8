/*
 * A mutable event record with an integer id starting at 0 and four text fields.
 */
package com.dalsalor.yiyuan.bean.main

class ReportEvent {

    var eventId=0

    var happenPage:String=""

    var pageId:String=""

    var happenTime:String=""

    var continuedTimes:String=""

}
