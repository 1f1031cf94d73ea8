package com.game.sdk.bean

/** One welfare entrance of the float ball: type 1 gift, 2 voucher, 0 rebate. */
data class EntranceBean(val type: Int = -1)
