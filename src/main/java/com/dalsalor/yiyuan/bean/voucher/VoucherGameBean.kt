package com.dalsalor.yiyuan.bean.voucher

//代金券不可使用游戏
data class VoucherGameBean(
    val gameName: String = "",
    val gameIcon: String = ""
)
