package com.dalsalor.yiyuan.bean.gift

import androidx.databinding.BaseObservable

/**
 * One gift of a game's gift list. giftType groups the list (0 normal, 1 one-day, 2 limited, 3
 * long-term); giftTypeString, isShowTop and showDivider are set by the list for display.
 */
class GiftEntity : BaseObservable() {
    var id: Int = 0
    var name: String = ""
    var content: String = ""
    var type: Int = 0
    var giftType: Int = 0
    var remain: Int = 0
    /** 1 once the user has claimed it. */
    var isGet: Int = 0

    var giftTypeString: String = ""
    var isShowTop: Boolean = false
    var showDivider: Boolean = false

    fun canGet(): Boolean = isGet == 0
}
