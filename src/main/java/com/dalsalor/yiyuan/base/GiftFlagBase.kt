/*
 * Open base class with one mutable flag, hasGift, that defaults to false.
 */
package com.dalsalor.yiyuan.base

open class GiftFlagBase(var hasGift:Boolean = false)
