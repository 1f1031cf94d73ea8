/*
 * Builds an hour-to-minute PickerItem tree for a time range, checks that a time string matches an
 * H:M pattern, and strips the Chinese hour and minute units for non-Chinese locales.
 */
package com.syvonix.lib.applet.page.picker2

import android.content.Context
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.main.ActivityRegistry
import picker.PickerItem
import java.util.Locale

object TimePickerUtils {

    fun padZero(value: String): String {
        return if (value.length == 1) "0$value" else value
    }

    fun checkTimeValue(value: String, defValue: String): String {
        // Hours may be 0 to 23 and minutes 0 to 59, with optional leading digits, so "9:5" and
        // "23:59" pass. "24:00" and "12:60" return defValue.
        return if (!"""^(([0-1]?[0-9])|([2][0-3])):([0-5]?[0-9])$""".toRegex().matches(value)) defValue else value
    }

    /**
     * For 9:30 to 11:15, hour 9 lists minutes 30 to 59, hour 10 lists 0 to 59, and hour 11 lists 0
     * to 15. If startHour is greater than endHour, the result is empty.
     */
    fun buildHours(context: Context, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int): List<PickerItem> {
        val hours = ArrayList<PickerItem>()
        for (hour in startHour..endHour) {
            val pickerItem = PickerItem("$hour${context.getString(R.string.fin_time_picker_hour)}")
            if (hour == startHour) {
                for (minute in startMinute..59) {
                    pickerItem.children.add(
                        PickerItem("$minute${context.getString(R.string.fin_time_picker_minute)}")
                    )
                }
            } else if (hour == endHour) {
                for (minute in 0..endMinute) {
                    pickerItem.children.add(
                        PickerItem("$minute${context.getString(R.string.fin_time_picker_minute)}")
                    )
                }
            } else {
                for (minute in 0..59) {
                    pickerItem.children.add(
                        PickerItem("$minute${context.getString(R.string.fin_time_picker_minute)}")
                    )
                }
            }
            hours.add(pickerItem)
        }
        return hours
    }

    fun stripTimeUnits(value: String): String {
        val currentLocale = ActivityRegistry.Companion.getAppConfig().locale ?: Locale.CHINESE
        return if (currentLocale == Locale.CHINESE || currentLocale == Locale.CHINA) {
            value
        } else {
            // For locales other than zh and zh_CN, "14时" becomes "14" and "30分" becomes "30".
            value.substringBefore("时").substringBefore("分")
        }
    }

}
