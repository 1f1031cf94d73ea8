/*
 * Holds one gift code string, empty by default.
 */
package com.dalsalor.yiyuan.bean.details

data class Gift648Code(val giftCode: String = "")
