/*
 * Mutable record of the kind held in UserCardBean.recordVos; numbers default to zero.
 */
package com.dalsalor.yiyuan.bean.card

class RecordVosBean {
    var receivedDate: String = ""
    var ptbNum = 0
    var type = 0
    var status = 0
    var isToday = false
}
