/*
 * Mutable card offer record with price, discount, stock and status numbers, plus an optional
 * ActivityBean.
 */
package com.dalsalor.yiyuan.bean.card

class MoneyCardBean {
    var activity: ActivityBean? = null
    var cardId = 0
    var cardPrice = 0.0
    var cardStatus = 0
    var cardType = 0
    var discountPrice = 0.0
    var discountStock = 0
    var everydayPtbNum = 0
    /**
     * isDiscount is an Int flag, not a Boolean, and starts at 0.
     */
    var isDiscount = 0
    var returnPtbNum = 0
    var cardName: String = ""
    var cardValue: String = ""
    var content: String = ""
}
