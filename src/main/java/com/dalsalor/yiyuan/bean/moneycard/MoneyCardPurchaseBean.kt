/*
 * Carries one purchasable card's name, type, status, price, discount price, stock and return
 * counts; every field defaults to zero or empty, so a no-argument instance builds.
 */
package com.dalsalor.yiyuan.bean.moneycard

data class MoneyCardPurchaseBean(
        var cardId: Int = 0,
        var cardName: String = "",
        var cardPrice: Float = 0f,
        var cardStatus: Int = 0,
        var cardType: Int = 0,
        var cardValue: Int = 0,
        var discountPrice: Float = 0f,
        var discountStock: Int = 0,
        var everydayPtbNum: Int = 0,
        var returnPtbNum: Int = 0,
        var isDiscount: Int = 0,
        var content: String = "",
        var cardDesc: String = "",
        var cardIcon: String = "",
        var extraDays: Int = 0,
        var nextExpireTime: Long = 0    //下个期限金可返平台币，即将过期时间
)
