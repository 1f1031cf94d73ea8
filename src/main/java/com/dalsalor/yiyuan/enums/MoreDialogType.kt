package com.dalsalor.yiyuan.enums

/** The actions of a comment's "more" sheet: the author may delete, a manager hide, ban or unban. */
enum class MoreDialogType(val desc: String) {
    DELETE("删除"),
    SET_TO_HIDE("隐藏"),
    SET_TO_BAN("禁言"),
    SET_TO_UN_BAN("解除禁言")
}
