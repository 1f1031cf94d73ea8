package com.game.sdk.finclip.listener

/** Asks for the shortcut again, e.g. after the player granted the permission in settings. */
interface ShortcutListener {
    fun createShortcut()
}
