/*
 * Holds one gift record: its code, status, description, amount and send time.
 */
package com.dalsalor.yiyuan.bean.welfare

import com.alibaba.fastjson.annotation.JSONField

/**
 * Fastjson skips the three annotated flags both ways, so they keep their defaults unless set in
 * code; notVoucherModule starts true, and only isCopied can change after construction.
 */
data class WelfareRecordGiftBean(
        val giftCode: String = "",
        val status: Int = 0,
        val giftDescription: String = "",
        val applayMoney: Double = 0.0,
        val giftCodeSendTime: String = "",
        @JSONField(serialize = false, deserialize = false)
        val isAutoSend: Boolean = false,
        @JSONField(serialize = false, deserialize = false)
        val notVoucherModule: Boolean = true,
        @JSONField(serialize = false, deserialize = false)
        var isCopied: Boolean = false
)
