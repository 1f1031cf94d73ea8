/*
 * Contract for the two click events a gift row can raise.
 */
package com.dalsalor.yiyuan.main.gift.adapter

import com.dalsalor.yiyuan.bean.gift.GiftEntity

interface GiftItemListener {
    fun onGiftClick(gift: GiftEntity)
    fun onGiftDetailClick(gift: GiftEntity)
}
