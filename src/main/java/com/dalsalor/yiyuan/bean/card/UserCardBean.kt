/*
 * Mutable user card state with an optional activity and an optional list of RecordVosBean entries.
 */
package com.dalsalor.yiyuan.bean.card

class UserCardBean {
    var activity: ActivityBean? = null
    var ptbNum = 0
    var receivedPtbNum = 0
    var receivedPtbTimes = 0
    var recordVos: List<RecordVosBean>? = null
    var startTime = 0
    var userid = 0
    var vaildTime: Long = 0
    var memberId: String = ""
    var showRenewButton = true
}
