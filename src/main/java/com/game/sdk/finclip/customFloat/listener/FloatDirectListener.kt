package com.game.sdk.finclip.customFloat.listener

/** Told which screen edge the float ball settled on. */
interface FloatDirectListener {
    fun Direction(isLeft: Boolean)
}
