/*
 * Mutable activity record; its text fields default to empty strings and id to zero.
 */
package com.dalsalor.yiyuan.bean.card

class ActivityBean {
    var id = 0
    var actDesc: String = ""
    var actUrl: String = ""
    var tgTitle1: String = ""
    var tgTitle2: String = ""
    var tgUrl: String = ""
    var title: String = ""
}
