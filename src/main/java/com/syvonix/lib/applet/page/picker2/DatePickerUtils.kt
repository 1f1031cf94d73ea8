/*
 * Builds nested year, month and day PickerItem trees covering an inclusive date range, checks date
 * strings against three patterns, and turns Chinese-labelled picker text into English labels.
 * buildYears drives addMonths for each year, and addMonths drives addDays for each month. Each
 * level compares its current position with the start and end dates to decide where its range
 * begins and ends. For example, 2022-11-10 to 2023-02-05 yields 2022 with months 11 and 12, and
 * 2023 with months 1 and 2. November lists days 10 to 30, and February lists days 1 to 5.
 */
package com.syvonix.lib.applet.page.picker2

import android.content.Context
import androidx.annotation.IntRange
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.main.ActivityRegistry
import picker.PickerItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DatePickerUtils {

    private val formats = arrayListOf(
        "yyyy", "yyyy-MM", "yyyy-MM-dd"
    )

    /**
     * February uses the Gregorian leap rule: 2024 gives 29, 1900 gives 28, and 2000 gives 29. A
     * month outside 1 to 12 yields 0.
     */
    private fun getDaysInMonth(year: Int, @IntRange(from = 1, to = 12) month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            else -> 0
        }
    }


    /**
     * Only one-character values get a leading zero: "5" becomes "05", while "12" and "" come back
     * unchanged.
     */
    fun padZero(value: String): String {
        return if (value.length == 1) "0$value" else value
    }

    /**
     * A value is kept only if formatting its parsed date reproduces it exactly. "2023-02-05"
     * passes with "yyyy-MM-dd". "2023-2-5" formats back as "2023-02-05", and lenient parsing turns
     * "2023-02-30" into March 2, so both fall back to defValue. The shorter patterns fail on a
     * full date because they format back to a shorter string.
     */
    fun checkDateValue(value: String, defValue: String): String {
        for (format in formats) {
            val sdf = SimpleDateFormat(format, Locale.CHINA)
            try {
                val date: Date? = sdf.parse(value)
                if (date != null && sdf.format(date) == value) {
                    return value
                }
            } catch (e: Exception) {
            }
        }
        return defValue
    }

    /**
     * Produces one item per year from startYear to endYear inclusive, each labelled with the
     * localized year suffix. If startYear is greater than endYear, the list is empty.
     */
    fun buildYears(
        context: Context,
        startYear: Int,
        startMonth: Int,
        startDay: Int,
        endYear: Int,
        endMonth: Int,
        endDay: Int
    ): List<PickerItem> {
        val items = ArrayList<PickerItem>()
        for (year in startYear..endYear) {
            val pickerItem = PickerItem("$year${context.getString(R.string.fin_time_picker_year)}")
            addMonths(context, year, pickerItem, startYear, startMonth, startDay, endYear, endMonth, endDay)
            items.add(pickerItem)
        }
        return items
    }

    private fun addDays(
        context: Context,
        year: Int,
        month: Int,
        monthItem: PickerItem,
        startYear: Int,
        startMonth: Int,
        startDay: Int,
        endYear: Int,
        endMonth: Int,
        endDay: Int
    ) {
        // The start-month case is checked first. When the range starts and ends in the same month,
        // it lists only startDay to endDay, for example 15 to 20.
        when {
            year == startYear && month == startMonth -> {
                val startDays = if (year == endYear && month == endMonth) endDay else getDaysInMonth(year, month)
                for (day in startDay..startDays) {
                    val pickerItem = PickerItem("$day${context.getString(R.string.fin_time_picker_day)}")
                    monthItem.children.add(pickerItem)
                }
                return
            }
            // Reached only when the end month differs from the start month, so the days run from 1
            // to endDay.
            year == endYear && month == endMonth -> {
                for (day in 1..endDay) {
                    val pickerItem = PickerItem("$day${context.getString(R.string.fin_time_picker_day)}")
                    monthItem.children.add(pickerItem)
                }
                return
            }
            else -> {
                val days = getDaysInMonth(year, month)
                for (day in 1..days) {
                    val pickerItem = PickerItem("$day${context.getString(R.string.fin_time_picker_day)}")
                    monthItem.children.add(pickerItem)
                }
                return
            }
        }
    }

    private fun addMonths(
        context: Context,
        year: Int,
        item: PickerItem,
        startYear: Int,
        startMonth: Int,
        startDay: Int,
        endYear: Int,
        endMonth: Int,
        endDay: Int
    ) {
        when {
            year == startYear -> {
                // When the range lies within one year, the months stop at endMonth instead of
                // running to December.
                val endMonth2 = if (startYear == endYear) endMonth else 12
                for (month in startMonth..endMonth2) {
                    val monthItem = PickerItem("$month${context.getString(R.string.fin_time_picker_month)}")
                    addDays(context, year, month, monthItem, startYear, startMonth, startDay, endYear, endMonth, endDay)
                    item.children.add(monthItem)
                }
                return
            }
            year == endYear -> {
                for (month in 1..endMonth) {
                    val monthItem = PickerItem("$month${context.getString(R.string.fin_time_picker_month)}")
                    addDays(context, year, month, monthItem, startYear, startMonth, startDay, endYear, endMonth, endDay)
                    item.children.add(monthItem)
                }
                return
            }
            else -> {
                for (month in 1..12) {
                    val monthItem = PickerItem("$month${context.getString(R.string.fin_time_picker_month)}")
                    addDays(context, year, month, monthItem, startYear, startMonth, startDay, endYear, endMonth, endDay)
                    item.children.add(monthItem)
                }
                return
            }
        }
    }

    /**
     * A null locale counts as Chinese, and only the exact zh and zh_CN locales return the value
     * untouched. Otherwise the checks run in the order 年, 月, 日. "2023年" becomes "2023", "3月"
     * becomes "Mar" and "5日" becomes "5". Any other text is returned as it is.
     */
    fun toEnglishDate(value: String): String {
        val currentLocale = ActivityRegistry.Companion.getAppConfig().locale ?: Locale.CHINESE
        if (currentLocale == Locale.CHINESE || currentLocale == Locale.CHINA) {
            return value
        }
        if (value.contains("年")) {
            return value.substringBefore("年")
        } else if (value.contains("月")) {
            return when (value) {
                "1月" -> "Jan"
                "2月" -> "Feb"
                "3月" -> "Mar"
                "4月" -> "Apr"
                "5月" -> "May"
                "6月" -> "Jun"
                "7月" -> "Jul"
                "8月" -> "Aug"
                "9月" -> "Sep"
                "10月" -> "Oct"
                "11月" -> "Nov"
                "12月" -> "Dec"
                else -> value
            }
        } else if (value.contains("日")) {
            return value.substringBefore("日")
        }
        return value
    }

}
