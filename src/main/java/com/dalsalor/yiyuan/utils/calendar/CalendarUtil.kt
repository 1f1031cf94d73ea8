/*
 * Finds or creates a calendar owned by this app in the system calendar provider, and adds alert
 * reminders to its events. A lazily built singleton is paired with companion wrappers that reach
 * its private methods, and all of them read one shared CalendarConfig kept in the companion.
 * getOrCreateCalendar queries by account name, type and owner first and inserts a new calendar
 * only when that query returns -1. Callers use the returned id for their events, then pass each
 * new event id to addReminder.
 */
package com.dalsalor.yiyuan.utils.calendar

import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import androidx.appcompat.app.AppCompatActivity
import java.util.TimeZone

/**
 * 往系统插入日历、添加提醒
 *
 */
class CalendarUtil{

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CalendarUtil() }
        val instance by lazyInstance


        /**
         * Companion functions may call an instance's private members, so these two wrappers are
         * the way outside code reaches getOrCreateCalendar and addReminder.
         */
        fun getOrCreateCalendarFor(util: CalendarUtil, activity: AppCompatActivity)
            =  util.getOrCreateCalendar(activity)


        fun addReminderFor(util: CalendarUtil, id: Long, activity: AppCompatActivity){
            util.addReminder(id, activity)
        }

        /**
         * Every instance reads this single companion config, so a change made through getConfig
         * affects all later queries and inserts.
         */
        private var config = CalendarConfig()

        fun getConfig(): CalendarConfig = config
    }

    /**
     * queryCalendarId reads only column 0, so _ID must stay first in this array.
     */
    private val calendarProjection = arrayOf(
        CalendarContract.Calendars._ID,
        CalendarContract.Calendars.ACCOUNT_NAME,
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
        CalendarContract.Calendars.OWNER_ACCOUNT
    )

    /**
     * 创建该app专用的日历账号
     */
    private fun insertCalendar(activity: AppCompatActivity): Long{
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, config.calendarName)
            put(CalendarContract.Calendars.ACCOUNT_NAME, config.calendarName)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, config.packageName)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, config.packageName)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, config.calendarName)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_COLOR, config.calendarColor)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 1)
            put(CalendarContract.Calendars.IS_PRIMARY, 1)
        }

        // The provider accepts calendar inserts only from a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER plus the same account name and type as the values.
        val builder = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, config.calendarName)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, config.packageName)
            .build()

        val insertedUri = activity.contentResolver.insert(builder, values)
        // A null URI becomes -1, the same not-found value that queryCalendarId returns, so callers
        // check a single sentinel.
        return if(insertedUri == null) - 1 else ContentUris.parseId(insertedUri)
    }

    /**
     * 为日历添加一条新的提醒事件
     */
    private fun addReminder(id: Long, activity: AppCompatActivity){
        val values = ContentValues().apply {
            // A MINUTES value of 0 fires the alert at the event's start time.
            put(CalendarContract.Reminders.MINUTES, 0)
            put(CalendarContract.Reminders.EVENT_ID, id)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        activity.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values)
    }

    /**
     * 查询当前日历是否存在该app的记录
     */
    private fun queryCalendarId(activity: AppCompatActivity): Long{
        // 查询指定日历账号
        val cursor = activity.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            calendarProjection,
            "((${CalendarContract.Calendars.ACCOUNT_NAME} = ?) AND (" +
                "${CalendarContract.Calendars.ACCOUNT_TYPE} = ?) AND (" +
                "${CalendarContract.Calendars.OWNER_ACCOUNT} = ?))",
            arrayOf(config.calendarName, config.packageName, config.packageName,), null)

        cursor?.use {
            // Only the first matching row is used; if several calendars share this account, the
            // cursor's first one wins.
            if(it.moveToNext()){
                return it.getLong(0)
            }
        }
        return -1
    }

    /**
     * 获取当前日历的自定义app的账号，不存在就自动创建
     */
    private fun getOrCreateCalendar(activity: AppCompatActivity): Long{
        val calId = queryCalendarId(activity)
        // Example: on the first call the query returns -1, so a calendar is inserted; a later call
        // finds that row and returns its id without inserting again.
        return if(calId == -1L) insertCalendar(activity) else calId
    }

}
