package com.game.sdk.finclip.customFloat

/** The mini-game float ball. */
class FloatManager {
    /** A tap on one of the float ball's items; the binding passes the item's code. */
    fun interface OnFloatClick {
        fun onClick(type: Int)
    }
}
