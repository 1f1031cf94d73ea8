package com.game.sdk.bean

/** The one-time shortcut tips a mini-game shows; [type] is what [TipRecordBean.type] stores. */
enum class TipType(val type: Int) {
    TIP_SHORT_CUT_GUIDE_BG(1),
    TIP_SHORT_CUT_GUIDE_AGAIN(2)
}
