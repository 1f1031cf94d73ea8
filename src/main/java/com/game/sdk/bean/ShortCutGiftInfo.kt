/*
 * Wraps a nullable GiftInfo payload in a BaseBean subclass, so callers must null-check data.
 */
package com.game.sdk.bean

data class ShortCutGiftInfo(
    val data: GiftInfo?
):BaseBean()
