/*
 * Wraps a nullable GiftCode payload in a BaseBean subclass, so callers must null-check data.
 */
package com.game.sdk.bean

data class ShortCutGiftBean(
    val data: GiftCode?
):BaseBean()
