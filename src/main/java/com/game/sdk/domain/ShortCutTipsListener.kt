package com.game.sdk.domain

/** Told when the shortcut tip shown over the mini-game is closed. */
interface ShortCutTipsListener {
    fun tipsDismiss()
}
