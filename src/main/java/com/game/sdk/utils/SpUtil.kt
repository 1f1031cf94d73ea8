package com.game.sdk.utils

import android.content.Context

/** The SDK's own preferences. */
object SpUtil {
    private const val NAME = "game_sdk_sp"
    private const val KEY_SIGN_GIFT_COUNT = "game_sign_gift_count_"

    /** How many times the sign-in gift prompt was shown for the game. */
    @JvmStatic
    fun getGameSignGiftCountInt(context: Context?, gameId: Int): Int =
        context?.getSharedPreferences(NAME, Context.MODE_PRIVATE)?.getInt(KEY_SIGN_GIFT_COUNT + gameId, 0) ?: 0

    @JvmStatic
    fun putGameSignGiftCountInt(context: Context?, gameId: Int, count: Int) {
        context?.getSharedPreferences(NAME, Context.MODE_PRIVATE)?.edit()
            ?.putInt(KEY_SIGN_GIFT_COUNT + gameId, count)?.apply()
    }
}
