/*
 * Maps integer pay-type codes to recharge or pay, with both lookup aliases delegating to
 * findByType.
 */
package com.dalsalor.yiyuan.enums

enum class WelfarePayType(val type: Int, val desc: String) {
    /**
     * 充值
     */
    RECHARGE(1, "充值"),

    /**
     * 支付
     */
    PAY(2, "支付");


    companion object {
        fun fromPayType(type: Int) = findByType(type)

        fun fromValue(type: Int) = findByType(type)

        /**
         * Unmatched codes such as 0 fall back to RECHARGE.
         */
        fun findByType(type: Int): WelfarePayType {
            return values().find { it.type == type } ?: RECHARGE
        }
    }
}
