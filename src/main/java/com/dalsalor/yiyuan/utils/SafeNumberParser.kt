/*
 * Converts any value to Int or Long through its toString form, returning 0 or false instead of
 * throwing and printing the parse error. The nullable entry points parseInt, parseLong and
 * isNumber map null to 0 or false before they delegate.
 */
package com.dalsalor.yiyuan.utils

/**
 * @description 安全的数字转换工具
 */
object SafeNumberParser {

    @JvmStatic
    fun isInteger(value: Any): Boolean {
        return try {
            // An Int passes at once. Any other value must parse as an Int: "42" gives true, 4.2
            // becomes "4.2" and gives false, and 3000000000L overflows and gives false.
            if (value is Int) {
                true
            } else {
                value.toString().toInt()
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun toInt(value: Any): Int {
        return try {
            // "12" gives 12, while " 12" and "12.0" both fail to parse and give 0.
            value.toString().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    @JvmStatic
    fun toIntOrZero(value: Any?): Int {
        if (value == null) return 0
        return try {
            value.toString().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun toLong(value: Any): Long {
        return try {
            // The Long range applies here, so "3000000000" parses to 3000000000.
            value.toString().toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    @JvmStatic
    fun parseInt(value: Any?): Int = toIntOrZero(value)

    @JvmStatic
    fun parseLong(value: Any?): Long = value?.let { toLong(it) } ?: 0L

    /**
     * Only values in the Int range count, so a Long above Int.MAX_VALUE gives false.
     */
    @JvmStatic
    fun isNumber(value: Any?): Boolean = value != null && isInteger(value)
}
