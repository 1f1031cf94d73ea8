/*
 * Wraps one mutable gift code string, empty when none is passed in.
 */
package com.dalsalor.yiyuan.bean.web

data class GiftCodeBean(var giftCode: String = "")
